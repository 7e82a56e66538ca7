/*
 * Builds an unexecuted Realm query for attachments whose isCreated flag is true. ApplyPostFields
 * clears that flag after an upload succeeds, so matches are attachments not yet uploaded.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.AttachmentEntity;

final class CreatedAttachmentsQuery extends Lambda<RealmQuery<AttachmentEntity>> implements Function1<Realm, RealmQuery<AttachmentEntity>> {
    public static final CreatedAttachmentsQuery INSTANCE = new CreatedAttachmentsQuery();

    @Override
    public final RealmQuery<AttachmentEntity> invoke(Realm it) {
        return it.where(AttachmentEntity.class).equalTo("isCreated", Boolean.TRUE);
    }

    CreatedAttachmentsQuery() {
        super(1);
    }
}
