/*
 * Draws a Material 3 dialog on a full-width surface: the title, then the message, then a
 * right-aligned row with the cancel button before the ok button. A back press and a tap outside
 * both call onDismiss, which is separate from onCancel, so a caller that treats either as a
 * refusal must handle both callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welravia.savills.R

/**
 * Dialog with a title, a message and two text buttons. An omitted title, message, okText or
 * cancelText is read from the push-notification string resources.
 */
@Composable
fun PushNotificationDialog(
    title: String = stringResource(R.string.push_notifications_title),
    message: String = stringResource(R.string.push_notifications_message),
    okText: String = stringResource(R.string.push_notifications_ok),
    cancelText: String = stringResource(R.string.push_notifications_cancel),
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onOk: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
    ) {
        // The surface fills the dialog's width, grows only as tall as its content and uses the
        // theme's extraLarge corner shape.
        Surface(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surface
        ) {
            // 16.dp of padding on every side separates the content from the surface's edge.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                // This value is shared by the gap under the title and the gap between the
                // buttons, so changing it moves both. The gap above the buttons is a separate 24.
                val spacing = 8.dp
                Spacer(Modifier.height(spacing))
                Text(message, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(24.dp))
                // Arrangement.End pushes both buttons to the right edge, and the order of the
                // children puts cancel to the left of ok.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Neither button closes the dialog by itself. It stays shown until the caller
                    // stops composing it, so onCancel and onOk must do that if the dialog should
                    // close.
                    TextButton(onClick = { onCancel() }) {
                        Text(cancelText)
                    }
                    Spacer(Modifier.width(spacing))
                    TextButton(onClick = { onOk() }) {
                        Text(okText)
                    }
                }
            }
        }
    }
}
