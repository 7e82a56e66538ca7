/*
 * Lets a RealmResults of actions through only once Realm has finished loading it;
 * ActionsByRequestLiveQuery uses INSTANCE as its filter step.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;

final class LoadedActionsFilter extends Lambda<Boolean> implements Function1<RealmResults<RealmMaintenanceRequestAction>, Boolean> {
    public static final LoadedActionsFilter INSTANCE = new LoadedActionsFilter();

    LoadedActionsFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final RealmResults<RealmMaintenanceRequestAction> realmResults) {
        return realmResults.isLoaded();
    }
}
