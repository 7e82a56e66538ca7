/*
 * Shows the profile as a list and passes the person's actions to ProfilePresenter.
 * ProfileFragmentPresenterBinder fills the presenter field through createPresenter. The presenter
 * drives the screen through ProfileView. showProfile gives rows to the adapter made in
 * onViewCreated, openPicker starts the picker activity, and pickPhoto launches the system content
 * picker. The picked image's URI goes back to onPhotoPicked as a string.
 */
package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.profile.model.ProfilePickerType
import com.welravia.mainapp.profile.view.viewcontrollers.activities.ProfilePickerActivity
import com.welravia.savills.R
import org.koin.core.component.get

/**
 * The signed-in user's profile, shown in the main screen's content: the rows of ProfileAdapter
 * and a save action. The main screen (its listener) opens the notification preferences.
 */
class ProfileFragment : BaseMvpFragment<MainScreenView>(R.layout.fragment_list), ProfileView, KoinComponent {

    /**
     * The presenter binder sets this field; reading it before then throws.
     */
    lateinit var presenter: ProfilePresenter

    private val binding: FragmentListBinding by viewBinding(FragmentListBinding::bind)

    /**
     * This is registered as a field initializer because result launchers must be registered before
     * the fragment starts. A cancelled pick gives a null uri, which is ignored.
     */
    private val photoPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { presenter.onPhotoPicked(it.toString()) }
    }

    /**
     * Koin resolves each get() by the parameter's type: data service, profile repository, auth
     * session manager and device registration manager.
     */
    fun createPresenter(): ProfilePresenter = ProfilePresenter(get(), get(), get(), get())

    override fun getPresenterClass(): Class<MainScreenView> = MainScreenView::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the save item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_save) {
            presenter.onSaveClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.menu_profile)
        binding.recyclerView.adapter = ProfileAdapter(presenter)
    }

    /**
     * The cast relies on the ProfileAdapter set in onViewCreated, so this must not be called
     * before the view exists.
     */
    override fun showProfile(rows: List<ListItem>) {
        (binding.recyclerView.adapter as ProfileAdapter).submitItems(rows)
    }

    override fun openPicker(updatedItemId: String, type: ProfilePickerType) {
        startActivity(ProfilePickerActivity.newIntent(requireContext(), updatedItemId, type))
    }

    override fun pickPhoto() {
        photoPicker.launch("image/*")
    }

    override fun openNotificationPreferences() {
        // With no listener attached, nothing opens.
        listener?.openSettingsScreen()
    }
}
