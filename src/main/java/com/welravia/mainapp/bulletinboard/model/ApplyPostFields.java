/*
 * Applies an upload result to an attachment. When the response carries upload data, the
 * attachment's created and updated flags are cleared, its local id becomes the upload's id and its
 * file name becomes the upload's image URL.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import unnamed.AttachmentEntity;
import unnamed.Resource;
import unnamed.UploadData;

final class ApplyPostFields extends Lambda implements Function3 {
    public static final ApplyPostFields INSTANCE = new ApplyPostFields();

    ApplyPostFields() {
        super(3);
    }

    public final void invoke(AttachmentEntity blAttachment, Resource<UploadData> resource, Realm realm) {
        UploadData uploadData = resource.getData();
        if (uploadData != null) {
            blAttachment.setCreated(false);
            blAttachment.setUpdated(false);
            // SaveBlPostFunction reads this local id when it collects a post's attachment ids.
            blAttachment.setLocalId(uploadData.getId());
            blAttachment.setFileName(uploadData.getImageUrl());
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((AttachmentEntity) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
