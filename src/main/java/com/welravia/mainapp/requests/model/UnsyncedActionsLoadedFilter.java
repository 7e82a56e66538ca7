/*
 * Lets a RealmResults of pending actions through only once it has loaded, so
 * UnsyncedActionsCountQuery never reports the count of an unfinished query.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;

public final class UnsyncedActionsLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<RealmMaintenanceRequestAction>, Boolean> {
    public static final UnsyncedActionsLoadedFilter INSTANCE = new UnsyncedActionsLoadedFilter();

    public UnsyncedActionsLoadedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final RealmResults<RealmMaintenanceRequestAction> realmResults) {
        return realmResults.isLoaded();
    }
}
