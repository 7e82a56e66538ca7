/*
 * Maps a loaded result of pending requests to its row count for UnsyncedRequestsCountQuery; no
 * rows gives 0.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;

public final class UnsyncedRequestsCounter extends Lambda<Integer> implements Function1<RealmResults<RealmMaintenanceRequest>, Integer> {
    public static final UnsyncedRequestsCounter INSTANCE = new UnsyncedRequestsCounter();

    public UnsyncedRequestsCounter() {
        super(1);
    }

    @Override
    public final Integer invoke(final RealmResults<RealmMaintenanceRequest> realmResults) {
        return realmResults.size();
    }
}
