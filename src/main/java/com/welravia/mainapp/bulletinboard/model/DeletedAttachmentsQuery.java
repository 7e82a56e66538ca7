package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLAttachment;

/**
 * Selects attachments flagged isDeleted. DeleteAttachmentsIfResourceSet removes each one from
 * Realm once its delete result carries data.
 */
final class DeletedAttachmentsQuery extends Lambda<RealmQuery<BLAttachment>> implements Function1<Realm, RealmQuery<BLAttachment>> {
    public static final DeletedAttachmentsQuery INSTANCE = new DeletedAttachmentsQuery();

    @Override
    public final RealmQuery<BLAttachment> invoke(Realm it) {
        return it.where(BLAttachment.class).equalTo("isDeleted", Boolean.TRUE);
    }

    DeletedAttachmentsQuery() {
        super(1);
    }
}
