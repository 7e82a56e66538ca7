/*
 * Shows the address passed to newInstance and offers three actions, each of which closes the
 * dialog: open the map link, copy the address, or cancel. Both values travel in the fragment's
 * arguments, so they are still there when the fragment is recreated.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.welravia.mainapp.databinding.FragmentDialogDirectionBinding

/**
 * Directions to a place: its address, which can be copied, and the button that opens it in a maps
 * app (the link given).
 */
class DirectionDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogDirectionBinding.inflate(inflater, container, false)
        val direction = requireArguments().getString(ARG_DIRECTION)
        binding.directionDialogDirection.text = direction
        binding.directionDialogOpenMap.setOnClickListener {
            // The map link is read from the arguments when the button is tapped and parsed by
            // LinkIntents. It is then passed to launch, whose callback starts the resulting intent
            // from this fragment.
            LinkIntents.launch(LinkIntents.parse(requireArguments().getString(ARG_MAP_LINK)), null) { intent ->
                startActivity(intent)
            }
            dismiss()
        }
        binding.directionDialogCopyToClipboard.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The address serves as both the clip's label and its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(direction, direction))
            dismiss()
        }
        binding.directionDialogCancel.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val ARG_DIRECTION = "args_direction"
        private const val ARG_MAP_LINK = "args_map_link"

        fun newInstance(direction: String?, mapLink: String?): DialogFragment =
            DirectionDialogFragment().apply { arguments = bundleOf(ARG_DIRECTION to direction, ARG_MAP_LINK to mapLink) }
    }
}
