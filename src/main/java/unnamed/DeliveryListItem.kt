/*
 * Shows one delivery as a tappable card and drives two flags held only in this composable. Tapping
 * the card sets selected, which composes DeliveryItemButtons before the card. That composable's
 * expand action sets expanded, which composes DeliveriesAuthorization for the given list. Both
 * authorize paths report through authorizeClickCallback, with either a one-item list or the whole
 * deliveriesToAuthorize list.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun DeliveryListItem(
    modifier: Modifier,
    deliveryItem: DeliveryItem,
    deliveriesToAuthorize: List<DeliveryItem>,
    authorizeClickCallback: (List<DeliveryItem>) -> Unit
) {
    // These flags use remember rather than rememberSaveable, so they return to false when the item
    // leaves composition.
    var selected by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }
    if (selected) {
        val size = deliveriesToAuthorize.size
        // Cancel clears only selected; expanded keeps whatever value it has.
        DeliveryItemButtons.Content(
            deliveryItem,
            size,
            { selected = false },
            // Only this item is passed on, not the whole deliveriesToAuthorize list.
            { authorizeClickCallback(listOf(deliveryItem)) },
            { expanded = true }
        )
    }
    if (expanded) {
        if (deliveriesToAuthorize.isNotEmpty()) {
            // The authorize-all lambda always holds the current deliveriesToAuthorize list.
            DeliveriesAuthorization(
                deliveriesToAuthorize,
                { expanded = false },
                { authorizeClickCallback(listOf(it)) },
                { authorizeClickCallback(deliveriesToAuthorize) }
            )
        } else {
            // If there is nothing to authorize, expanded is reset during composition. An empty
            // list therefore never opens DeliveriesAuthorization, and a later expand starts from
            // false again.
            expanded = false
        }
    }
    Card(
        onClick = { selected = true },
        modifier = modifier,
        shape = AppShapes.cardShape,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        // The content fills the card's width, inset by Dimens.cardPadding.
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(Dimens.cardPadding)
        ) {
            DeliveryItemContent(deliveryItem)
        }
    }
}
