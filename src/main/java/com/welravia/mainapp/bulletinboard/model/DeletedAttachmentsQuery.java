/*
 * Builds an unexecuted Realm query for attachments whose isDeleted flag is true.
 * DeleteAttachmentsIfResourceSet later removes such rows once their delete request succeeds.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.AttachmentEntity;

final class DeletedAttachmentsQuery extends Lambda<RealmQuery<AttachmentEntity>> implements Function1<Realm, RealmQuery<AttachmentEntity>> {
    public static final DeletedAttachmentsQuery INSTANCE = new DeletedAttachmentsQuery();

    @Override
    public final RealmQuery<AttachmentEntity> invoke(Realm it) {
        return it.where(AttachmentEntity.class).equalTo("isDeleted", Boolean.TRUE);
    }

    DeletedAttachmentsQuery() {
        super(1);
    }
}
