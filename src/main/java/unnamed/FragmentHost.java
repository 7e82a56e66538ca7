package unnamed;

import android.view.View;

/**
 * The repair request form as its photo list and host reach it: the add-photo item opens the photo
 * picker, a photo's button its editor.
 */
public interface FragmentHost extends ViewContract {
    void setupPhotoPicker(View view);

    void onAttachmentRemoved(com.welravia.mainapp.requests.model.MaintenanceRequestAttachment attachment);

    void addAttachment(com.welravia.mainapp.requests.model.MaintenanceRequestAttachment attachment);

    void showMessageDialog(String message);

    void onRetryClicked();
}
