/*
 * Shows HomeScreen inside a ComposeView and passes the view model's navigation commands on to the
 * hosting activity. Commands are collected only while the fragment's view is at least STARTED.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The main screen's dashboard: HomeScreen, whose navigation the hosting main screen carries out.
 */
class HomeFragment : Fragment() {
    private val viewModel: HomeViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { MaterialTheme { HomeScreen(viewModel) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return; commands emitted while
            // nothing collects are not delivered.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If the activity is null or not a MainScreenView, the command is skipped.
                viewModel.navigation.collect { command -> (activity as? MainScreenView)?.let(command) }
            }
        }
    }
}
