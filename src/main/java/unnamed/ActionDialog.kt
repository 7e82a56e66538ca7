/*
 * The confirm button runs the state's Salto pin-request callback before onDismiss, so the request
 * starts even though the dialog leaves at once.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welravia.savills.R

/**
 * Asks the resident to request a door PIN (Salto): requesting or cancelling closes it.
 */
@Composable
fun ActionDialog(content: HomeAccessControlState, onDismiss: () -> Unit) {
    // Cancel and a tap outside only call onDismiss and request nothing.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                content.accessControlSaltoRequestPinCallback.invoke()
                onDismiss()
            }) { Text(stringResource(R.string.home_request_pin)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_button)) }
        },
        text = { Text(stringResource(R.string.home_access_points_title)) }
    )
}
