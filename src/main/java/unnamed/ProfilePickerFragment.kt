/*
 * Shows a selectable list for one picker type and passes each item choice to a
 * SelectionListPresenter. newInstance stores the picker type and item id in arguments, and
 * createPresenter reads them back to pick a phone-number or country-code presenter. The presenter
 * must be set before onViewCreated, which wires it into the list adapter. showItems then fills
 * that adapter.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.welravia.mainapp.databinding.FragmentListBinding
import com.welravia.savills.R
import by.kirich1409.viewbindingdelegate.viewBinding
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import androidx.core.os.bundleOf
import com.welravia.mainapp.profile.model.ProfilePickerType
import com.welravia.mainapp.profile.view.viewcontrollers.activities.ProfilePickerActivity

class ProfilePickerFragment : BaseMvpFragment<ProfilePickerActivity>(R.layout.fragment_list), SelectionListView {

    /**
     * The factory binds to requireView(), so binding is valid only while the fragment's view
     * exists.
     */
    private val binding: FragmentListBinding by viewBinding(FragmentBindingFactory(), emptyVbCallback())

    /**
     * Must be assigned before onViewCreated runs; otherwise reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SelectionListPresenter

    companion object {
        val TAG: String = ProfilePickerFragment::class.java.simpleName

        fun newInstance(updatedItemId: String, type: ProfilePickerType): ProfilePickerFragment = ProfilePickerFragment().apply {
            // These keys must match the ones createPresenter reads.
            arguments = bundleOf("picker_type_extra" to type, "updated_item_id_extra" to updatedItemId)
        }
    }

    override fun showItems(items: List<SelectionItem>) {
        // Relies on onViewCreated having installed a ProfilePickerAdapter; any other adapter fails
        // the cast.
        val adapter = binding.recyclerView.getAdapter() as ProfilePickerAdapter
        adapter.setItems(items)
    }

    override fun setTitle(i: Int) {
        activity?.setTitle(i)
    }

    override fun getPresenterClass(): Class<ProfilePickerActivity> = ProfilePickerActivity::class.java

    fun createPresenter(): SelectionListPresenter {
        // A missing id becomes an empty string, while a missing or unknown type throws below.
        val updatedItemId = arguments?.getString("updated_item_id_extra") ?: ""
        val pickerType = arguments?.getSerializable("picker_type_extra")

        return when (pickerType) {
            ProfilePickerType.PHONE_NUMBER_TYPE -> PhoneNumberPresenter(updatedItemId)
            ProfilePickerType.COUNTRY_CODE -> CountryCodePresenter(updatedItemId)
            else -> throw IllegalArgumentException("Unknown picker type: ${arguments?.get("picker_type_extra")}")
        }
    }

    fun onBackRequested() {
        // Does nothing when listener is null.
        listener?.close()
    }

    override fun close() {
        listener?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listBinding = binding
        super.onViewCreated(view, savedInstanceState)

        listBinding.recyclerView.adapter = ProfilePickerAdapter(PickerItemSelectedHandler(presenter))
    }
}
