package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The actions a selected delivery card offers: close them, authorize this delivery, or open the
 * list of every delivery that can be authorized (its size shown on the button).
 */
object DeliveryItemButtons {
    @Composable
    fun Content(
        deliveryItem: DeliveryItem,
        deliveriesToAuthorizeCount: Int,
        onDismiss: () -> Unit,
        onAuthorize: () -> Unit,
        onExpand: () -> Unit
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            TextButton(onClick = onExpand) { Text("Authorize all ($deliveriesToAuthorizeCount)") }
            TextButton(onClick = onAuthorize) { Text("Authorize") }
        }
    }
}
