package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welravia.savills.R

/**
 * The home screen's message: the text and an OK button. OK, back and an outside tap all call
 * onDismiss. (The View screens' MessageDialog class is another thing of the same name.)
 */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok_button)) }
        },
        text = { Text(message) }
    )
}
