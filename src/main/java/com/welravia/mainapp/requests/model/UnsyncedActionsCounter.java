/*
 * Maps a loaded result of pending actions to its row count for UnsyncedActionsCountQuery; no rows
 * gives 0.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;

public final class UnsyncedActionsCounter extends Lambda<Integer> implements Function1<RealmResults<RealmMaintenanceRequestAction>, Integer> {
    public static final UnsyncedActionsCounter INSTANCE = new UnsyncedActionsCounter();

    public UnsyncedActionsCounter() {
        super(1);
    }

    @Override
    public final Integer invoke(final RealmResults<RealmMaintenanceRequestAction> realmResults) {
        return realmResults.size();
    }
}
