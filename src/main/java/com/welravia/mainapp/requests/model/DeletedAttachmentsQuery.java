/*
 * Selects every attachment flagged isDeleted, which updateInRealm sets for synced attachments
 * removed in an edit; syncDeletedAttachments passes this query to changeRemoteEntity for remote
 * deletion.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAttachment;

final class DeletedAttachmentsQuery extends Lambda<RealmQuery<RealmMaintenanceRequestAttachment>>
        implements Function1<Realm, RealmQuery<RealmMaintenanceRequestAttachment>> {
    public static final DeletedAttachmentsQuery INSTANCE = new DeletedAttachmentsQuery();

    DeletedAttachmentsQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<RealmMaintenanceRequestAttachment> invoke(final Realm realm) {
        final RealmQuery<RealmMaintenanceRequestAttachment> query = realm.where(RealmMaintenanceRequestAttachment.class).equalTo("isDeleted", true);
        return query;
    }
}
