/*
 * Renders one DeliveryListItem in a fresh Robolectric activity and drives it only through clicks
 * on visible text, recording each list its authorize callback receives. The card's title, location
 * and arrival texts must show first. A click on the title is needed before the Authorize button
 * can be clicked. Pressing "Authorize all (2)" expands the card so the other delivery becomes
 * visible, and a final "Authorize all" confirms. One assertion at the end checks both callback
 * calls and their order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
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

/** The delivery card: a tap selects it, then it authorizes this delivery alone or, expanded, all of them. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryListItemTest {
    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    private SemanticsNodeInteraction node(String text) {
        // The three false flags turn off substring matching and case folding and search the merged
        // tree. So "Authorize" matches only the button with exactly that text, not "Authorize all
        // (2)".
        return FindersKt.onNodeWithText(compose, text, false, false, false);
    }

    @Test
    public void selectedCardAuthorizesItsDeliveryThenAll() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Only parcel is passed as the card's own item, while the list passed with it holds both
        // deliveries; the two differ in their last flag.
        DeliveryItem parcel = new DeliveryItem(null, "Parcel from Acme", "At the front desk", "Arrived 9:40", null, true, true);
        DeliveryItem letter = new DeliveryItem(null, "Registered letter", "Mail room", "Arrived 11:05", null, true, false);
        List<DeliveryItem> all = Arrays.asList(parcel, letter);
        List<List<DeliveryItem>> authorized = new ArrayList<>();
        ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
            // In a column, so the buttons and the list it emits stack above the card, not over it.
            ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (column, c, f) -> {
                // The trailing c and 0 are the composer and an empty changed mask; Kotlin function
                // types called from Java must return Unit.INSTANCE.
                DeliveryListItemKt.DeliveryListItem(Modifier.Companion, parcel, all, items -> {
                    // Each call appends the list it is given as it arrives, so the recorded list
                    // keeps the order of the two authorizations.
                    authorized.add(items);
                    return Unit.INSTANCE;
                }, c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            return Unit.INSTANCE;
        });

        AssertionsKt.assertIsDisplayed(node("Parcel from Acme"));
        AssertionsKt.assertIsDisplayed(node("At the front desk"));
        AssertionsKt.assertIsDisplayed(node("Arrived 9:40"));
        ActionsKt.performClick(node("Parcel from Acme"));
        ActionsKt.performClick(node("Authorize"));
        // The count 2 is the size of all; this click expands the card rather than authorizing.
        ActionsKt.performClick(node("Authorize all (2)"));
        AssertionsKt.assertIsDisplayed(node("Registered letter"));
        // Exact matching keeps this node, with no count, distinct from the "Authorize all (2)"
        // button clicked above.
        ActionsKt.performClick(node("Authorize all"));

        // Expected: first a one-element list holding parcel from the single Authorize, then the
        // whole list of two from Authorize all.
        assertEquals(Arrays.asList(Arrays.asList(parcel), all), authorized);
    }
}
