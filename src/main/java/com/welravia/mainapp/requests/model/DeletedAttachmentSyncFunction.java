/*
 * Asks the server to delete one attachment that was flagged deleted locally, by passing it with
 * its request id to deleteAttachment; the Boolean result decides in DeletedAttachmentResultHandler
 * whether the local row goes.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiProvider;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.RequestApi;
import io.reactivex.Single;

final class DeletedAttachmentSyncFunction extends Lambda<Single<Boolean>> implements Function1<RealmMaintenanceRequestAttachment, Single<Boolean>> {
    public static final DeletedAttachmentSyncFunction INSTANCE = new DeletedAttachmentSyncFunction();

    DeletedAttachmentSyncFunction() {
        super(1);
    }

    @Override
    public final Single<Boolean> invoke(final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment) {
        final RequestApi api = ApiProvider.INSTANCE.getRequestApi();
        final String requestId = realmMaintenanceRequestAttachment.getRequestId();
        String s;
        // A missing request id is sent as an empty string rather than null.
        if (requestId == null) s = "";
        else s = requestId;
        return api.deleteAttachment(s, realmMaintenanceRequestAttachment);
    }
}
