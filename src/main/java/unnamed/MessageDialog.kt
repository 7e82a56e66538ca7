/*
 * Builds an AlertDialog from texts that newInstance stores in the fragment's arguments, so the
 * texts survive the fragment being recreated. onConfirm is a plain property and not an argument,
 * so a recreated dialog has no onConfirm until the caller sets it again.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * A message with an optional title. Its OK button (android's own text unless one is given) runs
 * onConfirm; a cancel button shows only when its text is given.
 */
class MessageDialog : DialogFragment() {

    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // A null title leaves the dialog untitled. requireArguments throws if the fragment was
        // made without newInstance.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARG_TITLE))
            .setMessage(arguments.getString(ARG_MESSAGE))
            .setPositiveButton(arguments.getString(ARG_OK) ?: getString(android.R.string.ok)) { _, _ -> onConfirm?.invoke() }
        // The cancel button gets no listener, so tapping it only dismisses the dialog.
        arguments.getString(ARG_CANCEL)?.let { builder.setNegativeButton(it, null) }
        return builder.create()
    }

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_TITLE = "title_arg"
        private const val ARG_OK = "ok_arg"
        private const val ARG_CANCEL = "cancel_arg"

        val tag: String = MessageDialog::class.java.simpleName

        fun newInstance(message: String, title: String? = null, okText: String? = null, cancelText: String? = null): MessageDialog =
            MessageDialog().apply {
                arguments = bundleOf(ARG_MESSAGE to message, ARG_TITLE to title, ARG_OK to okText, ARG_CANCEL to cancelText)
            }
    }
}
