/*
 * Sends the local edits of an existing request: its attachment list is cleared, then the request
 * goes to updateRequest or, with a non-empty target id, to updateRequestFor, and the Boolean reply
 * is handled by UpdatedRequestResultHandler.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiProvider;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;
import unnamed.RequestApi;
import io.reactivex.Single;

final class UpdatedRequestSyncFunction extends Lambda<Single<Boolean>> implements Function1<RealmMaintenanceRequest, Single<Boolean>> {
    public static final UpdatedRequestSyncFunction INSTANCE = new UpdatedRequestSyncFunction();

    UpdatedRequestSyncFunction() {
        super(1);
    }

    @Override
    public final Single<Boolean> invoke(final RealmMaintenanceRequest realmMaintenanceRequest) {
        // Attachment changes go through syncCreatedAttachments and syncDeletedAttachments, which
        // syncAll runs beside this update.
        realmMaintenanceRequest.setAttachments(null);
        final CharSequence targetId = realmMaintenanceRequest.getTargetId();
        // Null and empty target ids both count as no target; for example "" goes to updateRequest.
        if (targetId == null || targetId.length() == 0) {
            final RequestApi api = ApiProvider.INSTANCE.getRequestApi();
            return api.updateRequest(realmMaintenanceRequest);
        } else {
            final RequestApi api2 = ApiProvider.INSTANCE.getRequestApi();
            final String targetId2 = realmMaintenanceRequest.getTargetId();
            String s;
            if (targetId2 == null) s = "";
            else s = targetId2;
            return api2.updateRequestFor(s, realmMaintenanceRequest);
        }
    }
}
