/*
 * Shows a note editor for a service request and adds a Save item through a MenuProvider tied to
 * the view's lifecycle. The binding exists only between onCreateView and onDestroyView. The menu
 * handler returns false when the binding is gone or another item was chosen. A non-empty trimmed
 * note is added to ServicesAndOffersRepository under the request id from the arguments. The host
 * activity, which must implement NewRequestNoteNavigator, is then told.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.welravia.mainapp.databinding.FragmentNewActivityLogBinding
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import com.welravia.savills.R

/**
 * A new note on a service request; Save stores it (to be sent with the next request sync) and
 * tells the host, unless the note is empty.
 */
class NewRequestNoteFragment : Fragment(), MenuProvider {
    /**
     * Nullable so onDestroyView can drop it, since the fragment can outlive its view.
     */
    private var binding: FragmentNewActivityLogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNewActivityLogBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.commentTitle.setText(R.string.services_note_title)
        // Registered with the view's lifecycle owner and RESUMED, so the Save item shows only
        // while the view is resumed and goes away when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
        return binding.root
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_save, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        val binding = binding ?: return false
        if (menuItem.itemId != R.id.menu_item_save) return false
        val note = binding.commentText.text.toString().trim()
        if (note.isEmpty()) {
            binding.commentText.error = getString(R.string.services_note_empty)
        } else {
            ServicesAndOffersRepository.INSTANCE.addNote(requireArguments().getString(ARG_REQUEST_ID), note)
            (activity as NewRequestNoteNavigator).onNoteSaved()
        }
        return true
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The same key is written by newInstance and read when saving, so the two must stay equal.
         */
        private const val ARG_REQUEST_ID = "arg_service_request_id"

        fun getFragmentTag(): String = NewRequestNoteFragment::class.java.name

        fun newInstance(serviceRequestId: String?) = NewRequestNoteFragment().apply { arguments = bundleOf(ARG_REQUEST_ID to serviceRequestId) }
    }
}
