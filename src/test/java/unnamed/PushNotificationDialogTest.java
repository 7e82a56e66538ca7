/*
 * Renders the push notification dialog with all four texts omitted and checks that the title and
 * message shown are the string resources. It then clicks cancel and ok and checks that only those
 * two callbacks ran, in that order. The dismiss callback is wired up so that any call to it would
 * show up in the list and fail the assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.AssertionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The push-notification dialog: omitted texts come from resources, and each button calls its own callback. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDialogTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction node(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    @Test
    public void showsTheResourceTextsAndReportsEachButton() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // Defaults mask 15: title, message, okText and cancelText are all omitted.
            PushNotificationDialogKt.PushNotificationDialog(null, null, null, null, () -> {
                // The expected list has no "dismiss", so neither button click may trigger this
                // callback.
                calls.add("dismiss");
                return Unit.INSTANCE;
            }, () -> {
                calls.add("cancel");
                return Unit.INSTANCE;
            }, () -> {
                calls.add("ok");
                return Unit.INSTANCE;
            }, composer, 0, 15);
            return Unit.INSTANCE;
        });

        AssertionsKt.assertIsDisplayed(node(activity.getString(R.string.push_notifications_title)));
        AssertionsKt.assertIsDisplayed(node(activity.getString(R.string.push_notifications_message)));
        // The content is set without any condition, so the ok button can still be found and
        // clicked after cancel.
        ActionsKt.performClick(node(activity.getString(R.string.push_notifications_cancel)));
        ActionsKt.performClick(node(activity.getString(R.string.push_notifications_ok)));

        assertEquals(Arrays.asList("cancel", "ok"), calls);
    }
}
