/*
 * Shows the stored digital passports in a Compose PassportSection hosted in the fragment's view.
 * onCreateView inflates the binding, sets the Compose content and subscribes to the repository.
 * Each emission decodes the images and replaces the Compose state, which redraws the section. The
 * state also holds the chosen passport, which the section's callback changes, and onDestroyView
 * ends the subscription.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.welravia.mainapp.databinding.FragmentUserPassportBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

/**
 * The resident passport screen (opened by MainScreenView.openResidentPassportScreen): the stored
 * passports in PassportSection, the first one chosen until the person picks another from the
 * selector; a tap on the card turns it between front and back.
 */
class UserPassportFragment : Fragment() {
    private val passportRepository: PassportRepository by inject()
    /**
     * This is Compose state, so each assignment, from the callback or from the subscription, makes
     * PassportSection recompose.
     */
    private var state by mutableStateOf(PassportState(null, emptyList()))
    private var subscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUserPassportBinding.inflate(inflater, container, false)
        // Read once when the view is created: landscape gives HORIZONTAL, and anything else gives
        // VERTICAL.
        val orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) Orientation.HORIZONTAL else Orientation.VERTICAL
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            MaterialTheme {
                PassportSection(state, orientation) { passport -> state = state.copy(selectedPassport = passport) }
            }
        }
        // The choice is kept across updates by id. With B chosen and a new list [A, C], no id
        // matches, so A, the first, is chosen; an empty list leaves nothing chosen. Decoding runs
        // before observeOn, so only the finished list reaches the main thread.
        subscription = passportRepository.observeDigitalPassports()
            .map { stored -> stored.map { Passport(it.localId, it.name, bitmap(it.frontImage), bitmap(it.backImage)) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { passports ->
                state = PassportState(passports.firstOrNull { it.id == state.selectedPassport?.id } ?: passports.firstOrNull(), passports)
            }
        return binding.root
    }

    override fun onDestroyView() {
        // Ends this view's subscription so no state is written after the view is gone.
        subscription?.dispose()
        super.onDestroyView()
    }

    /**
     * A null image stays null. Otherwise the Base64 text becomes bytes and then a Bitmap, which
     * BitmapFactory returns as null when the bytes aren't an image.
     */
    private fun bitmap(image: String?) = image?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
