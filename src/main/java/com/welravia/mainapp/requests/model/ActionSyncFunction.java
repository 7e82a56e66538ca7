/*
 * Uploads one locally created action by passing it to the request API's createAction and returning
 * that Single, whose result ActionResultHandler later writes back onto the stored row.
 */
package com.welravia.mainapp.requests.model;

import kotlin.jvm.functions.Function1;

import unnamed.ApiProvider;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;
import unnamed.RequestApi;
import io.reactivex.Single;

final class ActionSyncFunction extends Lambda<Single<RealmMaintenanceRequestAction>>
        implements Function1<RealmMaintenanceRequestAction, Single<RealmMaintenanceRequestAction>> {
    public static final ActionSyncFunction INSTANCE = new ActionSyncFunction();

    ActionSyncFunction() {
        super(1);
    }

    @Override
    public final Single<RealmMaintenanceRequestAction> invoke(final RealmMaintenanceRequestAction realmMaintenanceRequestAction) {
        // The API is fetched from ApiProvider on every call rather than held by the singleton.
        final RequestApi api = ApiProvider.INSTANCE.getRequestApi();
        return api.createAction(realmMaintenanceRequestAction);
    }
}
