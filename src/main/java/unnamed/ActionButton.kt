/*
 * A floating button with a lock icon. A tap runs the state's accessControlClickCallback first and
 * the caller's onClick second, in that order.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.welravia.savills.R

/**
 * The home's door-unlock button, shown while the building's access control is active.
 */
@Composable
fun ActionButton(content: HomeAccessControlState, modifier: Modifier, onClick: () -> Unit) {
    FloatingActionButton(
        onClick = {
            content.accessControlClickCallback.invoke()
            onClick()
        },
        modifier = modifier,
        containerColor = colorResource(R.color.accent_color)
    ) {
        // The access-points title doubles as the icon's content description.
        Icon(Icons.Filled.Lock, stringResource(R.string.home_access_points_title))
    }
}
