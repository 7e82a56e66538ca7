/*
 * Hosts the notification preferences list. onViewCreated sets the screen title and installs an
 * adapter whose edit callbacks go through private handlers to the presenter, while showPreferences
 * pushes the presenter's items into that same adapter. The presenter is lateinit, so it must be
 * assigned before any adapter callback fires, or the property access throws.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.welravia.mainapp.buildings.model.BuildingRepository
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.mainapp.profile.model.NotificationDeliveryFrequency
import com.welravia.savills.R
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.core.component.get

/**
 * Computed once when the file is loaded; the companion's tag property returns it.
 */
private val SIMPLE_NAME = NotificationPreferencesFragment::class.java.simpleName

internal class NotificationPreferencesFragment : BaseMvpFragment<MainScreenView>(R.layout.fragment_list),
    NotificationPreferencesView, KoinComponent {

    private val binding by viewBinding(FragmentListBinding::bind)

    lateinit var presenter: NotificationPreferencesPresenter

    /**
     * Two dependencies are resolved by type through Koin's get() when this is called, and
     * BuildingRepository is passed in directly.
     */
    fun createPresenter(): NotificationPreferencesPresenter =
        NotificationPreferencesPresenter(get(), get(), BuildingRepository)

    override fun getPresenterClass(): Class<MainScreenView> =
        MainScreenView::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            super.onViewCreated(view, savedInstanceState)

            activity?.setTitle(R.string.my_profile_notification_prefs_title)

            recyclerView.run {
                addItemDecoration(ItemSpacingDecoration())

                adapter = NotificationPreferencesAdapter(
                    onEmailChanged = ::onEmailChanged,
                    onPhoneNumberChanged = ::onPhoneNumberChanged,
                    onPreferenceChanged = ::onPreferenceChanged,
                    onFrequencyChanged = ::onPreferenceFrequencyChanged
                )
            }
        }
    }

    override fun showPreferences(prefs: List<NotificationPreferenceItem>) {
        // The cast relies on onViewCreated having already installed this adapter, so calling this
        // earlier fails.
        binding.run {
            (recyclerView.adapter as NotificationPreferencesAdapter).submitPreferences(prefs)
        }
    }

    /**
     * The adapter is given function references to these handlers, so it never holds the presenter
     * itself.
     */
    private fun onPreferenceChanged(preference: NotificationPreference, enabled: Boolean) {
        presenter.onPreferenceChanged(preference, enabled)
    }

    private fun onPreferenceFrequencyChanged(
        preference: NotificationPreference,
        frequency: NotificationDeliveryFrequency
    ) {
        presenter.onFrequencyChanged(preference, frequency)
    }

    private fun onEmailChanged(email: String) {
        presenter.onEmailChanged(email)
    }

    private fun onPhoneNumberChanged(type: ContactType, number: String) {
        presenter.onPhoneNumberChanged(type, number)
    }

    companion object {
        val tag: String get() = SIMPLE_NAME

        fun create(): NotificationPreferencesFragment =
            NotificationPreferencesFragment()
    }
}
