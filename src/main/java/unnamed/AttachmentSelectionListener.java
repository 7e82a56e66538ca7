package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;

/** Opens a photo of the request in the attachment editor. */
public interface AttachmentSelectionListener {
    void onAttachmentSelected(MaintenanceRequestAttachment attachment);
}
