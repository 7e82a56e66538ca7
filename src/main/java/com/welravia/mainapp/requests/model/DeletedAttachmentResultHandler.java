/*
 * Completes a remote attachment deletion: only when the server reply is Boolean true is the local
 * attachment row deleted from Realm. syncDeletedAttachments pairs it with DeletedAttachmentsQuery
 * and DeletedAttachmentSyncFunction.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.Resource;
import kotlin.Unit;

final class DeletedAttachmentResultHandler extends Lambda implements Function3 {
    public static final DeletedAttachmentResultHandler INSTANCE = new DeletedAttachmentResultHandler();

    DeletedAttachmentResultHandler() {
        super(3);
    }

    public final void applyDeletedResult(final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment, final Resource<Boolean> resource, final Realm realm) {
        final Boolean b = resource.getData();
        // A null or false reply leaves the row flagged as deleted, so DeletedAttachmentsQuery
        // selects it again on a later sync.
        if (b != null && b) {
            realmMaintenanceRequestAttachment.deleteFromRealm();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        applyDeletedResult((RealmMaintenanceRequestAttachment) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
