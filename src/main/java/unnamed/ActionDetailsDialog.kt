package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welravia.savills.R

/**
 * The doors the resident can unlock; a spinner while they load or while a door opens. Choosing a
 * door opens it with the digital key.
 */
@Composable
fun ActionDetailsDialog(content: HomeAccessControlState, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_button)) }
        },
        title = { Text(stringResource(R.string.home_access_points_title)) },
        text = {
            if (content.isLoadingAccessPoints || content.isDigitalKeyProgressVisible) {
                CircularProgressIndicator()
            } else {
                LazyColumn {
                    items(content.accessPoints) { accessPoint ->
                        Text(
                            accessPoint.name.orEmpty(),
                            Modifier
                                .fillMaxWidth()
                                .clickable { content.digitalKeyClickCallback(true, false) }
                                .padding(Dimens.itemSpacing)
                        )
                    }
                }
            }
        }
    )
}
