/*
 * Clears the updated flag of a request once the server confirms its edit; syncUpdatedRequests
 * pairs it with PendingUpdatesQuery and UpdatedRequestSyncFunction.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;

import kotlin.jvm.functions.Function3;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;
import unnamed.Resource;
import kotlin.Unit;

final class UpdatedRequestResultHandler extends Lambda implements Function3 {
    public static final UpdatedRequestResultHandler INSTANCE = new UpdatedRequestResultHandler();

    UpdatedRequestResultHandler() {
        super(3);
    }

    public final void applyUpdatedFlag(final RealmMaintenanceRequest realmMaintenanceRequest, final Resource<Boolean> resource, final Realm realm) {
        final Boolean b = resource.getData();
        // Only Boolean true counts as confirmed; null or false keeps the flag, so
        // PendingUpdatesQuery selects the request again later.
        if (b != null && b) {
            realmMaintenanceRequest.setUpdated(false);
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        applyUpdatedFlag((RealmMaintenanceRequest) o, (Resource) o1, (Realm) o2);
        return Unit.INSTANCE;
    }
}
