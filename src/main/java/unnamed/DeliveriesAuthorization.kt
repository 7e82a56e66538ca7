/*
 * Shows one row per delivery, with its title and an Authorize button that passes that delivery to
 * onAuthorizeItem. A right-aligned row of Close and Authorize all buttons follows. No state is
 * kept here, and each click goes straight to the caller's lambdas. An empty list shows only the
 * button row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The deliveries that can be authorized, each with its own authorize button, then a close button
 * and one that authorizes them all.
 */
@Composable
fun DeliveriesAuthorization(
    deliveries: List<DeliveryItem>,
    onCollapse: () -> Unit,
    onAuthorizeItem: (DeliveryItem) -> Unit,
    onAuthorizeAll: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        deliveries.forEach { delivery ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // A weight of 1f gives the title all the width the button leaves, which keeps the
                // button at the row's end. A null title shows as empty text.
                Text(delivery.title ?: "", Modifier.weight(1f))
                TextButton(onClick = { onAuthorizeItem(delivery) }) { Text("Authorize") }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onCollapse) { Text("Close") }
            // onAuthorizeAll takes no argument, so the caller decides which deliveries it covers.
            TextButton(onClick = onAuthorizeAll) { Text("Authorize all") }
        }
    }
}
