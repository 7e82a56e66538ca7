/*
 * An AlertDialog whose only button is cancel, which calls onDismiss just like a tap outside. Its
 * body is either a spinner or a lazy list of access points. Each row is a classic
 * list_item_access_point layout hosted in an AndroidView, so the existing row layout is reused
 * inside Compose.
 */
package unnamed

import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.welravia.mainapp.databinding.ListItemAccessPointBinding
import com.welravia.savills.R

/**
 * The doors the resident can unlock (list_item_access_point rows, each with its favourite mark); a
 * spinner while they load or while a door opens. Choosing a door opens it with the digital key;
 * tapping a mark sets or clears the favourite.
 */
@Composable
fun ActionDetailsDialog(content: HomeAccessControlState, onFavourite: (AccessPoint) -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel_button)) }
        },
        title = { Text(stringResource(R.string.home_access_points_title)) },
        text = {
            if (content.isLoadingAccessPoints || content.isDigitalKeyProgressVisible) {
                // Either flag alone replaces the whole list with the spinner. No row can be tapped
                // while points load or while a door is opening.
                CircularProgressIndicator()
            } else {
                LazyColumn {
                    // The factory inflates one row per item slot. update rebinds it each time: a
                    // null name shows as empty, the bookmark's selected state carries isFavourite,
                    // a bookmark tap hands this point to onFavourite, and a tap elsewhere on the
                    // row goes to digitalKeyClickCallback.
                    items(content.accessPoints) { accessPoint ->
                        AndroidView(
                            factory = { context -> ListItemAccessPointBinding.inflate(LayoutInflater.from(context)).root },
                            modifier = Modifier.fillMaxWidth(),
                            update = { root ->
                                val row = ListItemAccessPointBinding.bind(root)
                                row.lockName.text = accessPoint.name.orEmpty()
                                row.bookmark.isSelected = accessPoint.isFavourite
                                row.bookmark.setOnClickListener { onFavourite(accessPoint) }
                                root.setOnClickListener { content.digitalKeyClickCallback(true, false) }
                            }
                        )
                    }
                }
            }
        }
    )
}
