/*
 * Shows the feedback prompt, taps the poor rating, types a comment and submits, recording both
 * callbacks in one list. The submit callback joins rating and comment with a colon, and the
 * dismiss callback records a marker. Because both write to the same list, the assertion also
 * checks that submit came before dismiss. Afterwards the dialog and activity are torn down by hand
 * and the main looper is idled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;

import com.welravia.savills.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.os.Looper;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;

/** The feedback prompt: a tapped rating and a typed comment go to onSubmitFeedback, then it is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPromptTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction node(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    @Test
    public void submitsTheTappedRatingAndTheCommentThenDismisses() {
        // The controller is kept, not just its activity, so the activity can be paused, stopped
        // and destroyed at the end.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        List<String> calls = new ArrayList<>();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            FeedbackPromptKt.feedbackDialogPrompt((rating, comment) -> {
                // Tapping the poor button gives a rating whose string form is negative, so this
                // entry becomes "negative:Lift is slow".
                calls.add(rating + ":" + comment);
                return Unit.INSTANCE;
            }, () -> {
                calls.add("dismiss");
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });

        AssertionsKt.assertIsDisplayed(node(activity.getString(R.string.feedback_prompt_title)));
        AssertionsKt.assertIsDisplayed(node(activity.getString(R.string.feedback_prompt_subtitle)));
        // The button text is the emoji, a space and the poor string, and it has to match exactly.
        ActionsKt.performClick(node("🙁 " + activity.getString(R.string.poor)));
        // The text field is found by its label, and performTextInput types into it.
        TextActionsKt.performTextInput(node("Comments"), "Lift is slow");
        // "Lift is slow" has 12 characters (4 + 1 + 2 + 1 + 4), so the counter against the 100
        // limit reads "12 / 100".
        AssertionsKt.assertIsDisplayed(node("12 / 100"));
        ActionsKt.performClick(node("Submit"));

        assertEquals(Arrays.asList("negative:Lift is slow", "dismiss"), calls);
        // Closes the dialog and its activity and runs their teardown: a Compose root left behind keeps later
        // Compose tests in this JVM from ever getting idle.
        ShadowDialog.getLatestDialog().dismiss();
        controller.pause().stop().destroy();
        // Idling the main looper runs the teardown work posted by the dismiss and destroy calls
        // before the test returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
