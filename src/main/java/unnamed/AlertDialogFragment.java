/*
 * newInstance packs the four texts into the arguments bundle under fixed keys, and onCreateDialog
 * reads them back. Every answer goes through sendResult to the target fragment, with the request
 * code the target was set with. A button tap dismisses rather than cancels, so each answer
 * produces one result.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.TuplesKt;

/**
 * A question with a title and a positive button, and a negative button when its text is given. The
 * answer goes to the target fragment's onActivityResult: RESULT_OK for the positive button, RESULT_CANCELED
 * for the negative button or a cancel.
 */
public final class AlertDialogFragment extends DialogFragment {
    /**
     * The static holder of the factory methods, created once with the class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Without a target fragment, the answer is dropped.
     */
    private void sendResult(int resultCode) {
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(), resultCode, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("title_arg"))
                .setMessage(arguments.getString("message_arg"))
                .setPositiveButton(arguments.getString("positive_arg"), (dialog, which) -> sendResult(Activity.RESULT_OK));
        String negativeButton = arguments.getString("negative_arg");
        // A null negative text leaves the dialog with just the positive button. Cancelling with
        // back or a tap outside still sends RESULT_CANCELED.
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton, (dialog, which) -> sendResult(Activity.RESULT_CANCELED));
        }
        return builder.create();
    }

    /**
     * Runs on back or a tap outside. The superclass handles the cancel first, and then the target
     * hears RESULT_CANCELED.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        sendResult(Activity.RESULT_CANCELED);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker only sets this constructor apart from the private one; it is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The tag is the class's simple name, "AlertDialogFragment".
         */
        public final String getDialogTag() {
            return AlertDialogFragment.class.getSimpleName();
        }

        /**
         * The message comes before the title in this parameter order, although the dialog shows
         * the title first.
         */
        public final AlertDialogFragment newInstance(String message, String title, String positiveButton, String negativeButton) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setArguments(BundleKt.bundleOf(TuplesKt.to("message_arg", message), TuplesKt.to("title_arg", title),
                    TuplesKt.to("positive_arg", positiveButton), TuplesKt.to("negative_arg", negativeButton)));
            return dialog;
        }

        /**
         * Mask bit 8 defaults negativeButton to null: no negative button.
         */
        public static AlertDialogFragment newInstance$default(Companion companion, String message, String title, String positiveButton, String negativeButton, int mask, Object marker) {
            if ((mask & 8) != 0) {
                negativeButton = null;
            }
            return companion.newInstance(message, title, positiveButton, negativeButton);
        }
    }
}
