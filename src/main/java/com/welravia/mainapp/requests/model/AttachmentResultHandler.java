/*
 * Records a finished attachment upload: when the server reply carries a string, the attachment is
 * marked neither created nor updated and that string is stored as its image URL.
 * syncCreatedAttachments pairs it with CreatedAttachmentsQuery and AttachmentUploadFunction.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.Resource;
import kotlin.Unit;

final class AttachmentResultHandler extends Lambda implements Function3 {
    public static final AttachmentResultHandler INSTANCE = new AttachmentResultHandler();

    AttachmentResultHandler() {
        super(3);
    }

    public final void applyImageUrlResult(final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment, final Resource<String> resource, final Realm realm) {
        final String imageUrl = resource.getData();
        // A null reply keeps the created flag set, so the attachment still matches
        // CreatedAttachmentsQuery.
        if (imageUrl != null) {
            realmMaintenanceRequestAttachment.setCreated(false);
            realmMaintenanceRequestAttachment.setUpdated(false);
            realmMaintenanceRequestAttachment.setImageUrl(imageUrl);
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        applyImageUrlResult((RealmMaintenanceRequestAttachment) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
