/*
 * Selects every attachment whose isCreated flag is set, the ones waiting for upload;
 * syncCreatedAttachments passes this query to changeRemoteEntity, and AttachmentResultHandler
 * clears the flag once the server returns a URL.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAttachment;

final class CreatedAttachmentsQuery extends Lambda<RealmQuery<RealmMaintenanceRequestAttachment>>
        implements Function1<Realm, RealmQuery<RealmMaintenanceRequestAttachment>> {
    public static final CreatedAttachmentsQuery INSTANCE = new CreatedAttachmentsQuery();

    CreatedAttachmentsQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<RealmMaintenanceRequestAttachment> invoke(final Realm realm) {
        final RealmQuery<RealmMaintenanceRequestAttachment> query = realm.where(RealmMaintenanceRequestAttachment.class).equalTo("isCreated", true);
        return query;
    }
}
