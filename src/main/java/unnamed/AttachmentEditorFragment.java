/*
 * Shows one photo of a repair request full size, with a Remove button under it. The photo's local
 * id and image location travel in the fragment's arguments, so the fragment can be recreated from
 * its Bundle, and onCreateView rebuilds an attachment from them. Remove hands that attachment to
 * the presenter of the fragment tagged "form_fragment", then asks the activity to close the
 * editor.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.savills.R;

/**
 * One photo of the repair request being edited: shown large, with Remove, which takes it off the
 * form's request and goes back to the form.
 */
public final class AttachmentEditorFragment extends Fragment {
    /**
     * Create the fragment only through newInstance; requireArguments throws on a fragment that was
     * given no arguments.
     */
    public static final Factory Companion = new Factory();
    private static final String ARG_LOCAL_ID = "arg_local_id";
    private static final String ARG_IMAGE_URL = "arg_image_url";

    public static final class Factory {
        private Factory() {
        }

        public final AttachmentEditorFragment newInstance(MaintenanceRequestAttachment attachment) {
            AttachmentEditorFragment fragment = new AttachmentEditorFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_LOCAL_ID, attachment.getLocalId());
            arguments.putString(ARG_IMAGE_URL, attachment.getImageUrl());
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new attachment object is built from the two stored strings; it is not the instance
        // that was passed to newInstance.
        MaintenanceRequestAttachment attachment = new MaintenanceRequestAttachment(requireArguments().getString(ARG_LOCAL_ID), requireArguments().getString(ARG_IMAGE_URL));
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView photo = new ImageView(inflater.getContext());
        String image = attachment.getImageUrl();
        // Only local images are loaded: a location that starts with "http" is treated like null
        // and leaves the view empty.
        photo.setImageURI(image != null && !image.startsWith("http") ? Uri.parse(image) : null);
        layout.addView(photo);
        Button remove = new Button(inflater.getContext());
        remove.setText(R.string.maint_request_remove_photo);
        remove.setOnClickListener(view -> {
            // The form is looked up by its tag. If it is missing or of another class, nothing is
            // removed.
            Fragment form = getParentFragmentManager().findFragmentByTag("form_fragment");
            if (form instanceof RepairRequestFormFragment) {
                ((RepairRequestFormFragment) form).getPresenter().removeAttachment(attachment);
            }
            // The dismiss runs even when no form was found. An activity that is not a
            // PickerDismissListener leaves the editor open.
            if (requireActivity() instanceof PickerDismissListener) {
                ((PickerDismissListener) requireActivity()).onDismiss();
            }
        });
        layout.addView(remove);
        return layout;
    }
}
