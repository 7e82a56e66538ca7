/*
 * Renders PassportSection in a Robolectric activity, with the first of two passports selected. The
 * test clicks the shown name to open the selector, then picks the second passport from its menu.
 * The only assertion checks that the callback received exactly that one passport, once.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The passport section: the selector shows the selected passport and reports the one picked from its menu. */
@RunWith(RobolectricTestRunner.class)
public class PassportSectionTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction node(String text) {
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    @Test
    public void selectorReportsThePassportPickedFromItsMenu() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Only the passport names are matched on screen, so the last two fields stay null.
        Passport resident = new Passport("1", "Resident card", null, null);
        Passport guest = new Passport("2", "Guest pass", null, null);
        // The state holds the selected passport and the full list the menu offers.
        PassportState state = new PassportState(resident, Arrays.asList(resident, guest));
        List<Passport> picked = new ArrayList<>();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // The trailing composer, 0 and 0 pass an empty changed mask and an empty default mask,
            // so every argument given here is used as passed.
            PassportSectionKt.PassportSection(state, Orientation.VERTICAL, passport -> {
                picked.add(passport);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });

        AssertionsKt.assertIsDisplayed(node("Resident card"));
        // Clicking the selected passport's name opens the menu, where "Guest pass" is then
        // clicked.
        ActionsKt.performClick(node("Resident card"));
        ActionsKt.performClick(node("Guest pass"));

        // A single entry means the pick was reported once and nothing else was reported, including
        // the passport that was already selected.
        assertEquals(Arrays.asList(guest), picked);
    }
}
