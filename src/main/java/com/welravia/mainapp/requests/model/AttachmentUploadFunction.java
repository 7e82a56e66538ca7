/*
 * Prepares and sends one newly created attachment: a stored image URL is replaced by image data
 * from ImageStore and cleared, then the attachment is posted to uploadAttachment under its request
 * id.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiProvider;
import unnamed.ImageStore;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.RequestApi;
import io.reactivex.Single;

final class AttachmentUploadFunction extends Lambda<Single<String>> implements Function1<RealmMaintenanceRequestAttachment, Single<String>> {
    public static final AttachmentUploadFunction INSTANCE = new AttachmentUploadFunction();

    AttachmentUploadFunction() {
        super(1);
    }

    @Override
    public final Single<String> invoke(final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment) {
        final String imageUrl = realmMaintenanceRequestAttachment.getImageUrl();
        // After this swap the request body carries the image data instead of the URL;
        // AttachmentResultHandler later writes the URL returned by the server.
        if (imageUrl != null) {
            realmMaintenanceRequestAttachment.setImageData(ImageStore.toImageData(imageUrl));
            realmMaintenanceRequestAttachment.setImageUrl(null);
        }
        final RequestApi api = ApiProvider.INSTANCE.getRequestApi();
        final String requestId = realmMaintenanceRequestAttachment.getRequestId();
        String s;
        // A missing request id is sent as an empty string rather than null.
        if (requestId == null) s = "";
        else s = requestId;
        return api.uploadAttachment(s, realmMaintenanceRequestAttachment);
    }
}
