package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welravia.savills.R

/**
 * The home's header above the sheet: the current building and a greeting for the signed-in user.
 */
@Composable
fun HomeFeedContent(state: HomeHeaderState, modifier: Modifier) {
    Column(modifier.padding(horizontal = Dimens.screenPadding)) {
        Text(state.buildingName.orEmpty(), style = MaterialTheme.typography.titleLarge)
        if (!state.userName.isNullOrEmpty()) {
            Text(stringResource(R.string.home_greeting, state.userName), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
