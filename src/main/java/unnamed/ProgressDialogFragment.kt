/*
 * Shows a progress dialog built from a view binding and set up only from the arguments Bundle that
 * newInstance writes. onCreateDialog rebuilds everything from those arguments, so the dialog looks
 * the same after the fragment is recreated.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.welravia.mainapp.databinding.ProgressDialogBinding

/**
 * A dialog with a spinner, a message and an optional title.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ProgressDialogBinding.inflate(LayoutInflater.from(requireContext()))
        val title = requireArguments().getString(ARG_TITLE)
        binding.progressTitle.text = title
        // A null title (the newInstance default) hides the title view, so only the message shows.
        binding.progressTitle.isVisible = title != null
        // ARG_MESSAGE must hold a real string resource. getInt falls back to 0 when the key is
        // missing, and setText(0) then throws Resources.NotFoundException.
        binding.progressMessage.setText(requireArguments().getInt(ARG_MESSAGE))
        return Dialog(requireContext()).apply { setContentView(binding.root) }
    }

    companion object {
        private const val ARG_MESSAGE = "message_res_arg"
        private const val ARG_TITLE = "title_arg"

        fun newInstance(@StringRes messageResId: Int, title: String? = null): ProgressDialogFragment =
            ProgressDialogFragment().apply {
                arguments = bundleOf(ARG_MESSAGE to messageResId, ARG_TITLE to title)
            }
    }
}
