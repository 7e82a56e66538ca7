/*
 * Lets a RealmResults of pending requests through only once it has loaded, so
 * UnsyncedRequestsCountQuery never reports the count of an unfinished query.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;

public final class UnsyncedRequestsLoadedFilter extends Lambda<Boolean> implements Function1<RealmResults<RealmMaintenanceRequest>, Boolean> {
    public static final UnsyncedRequestsLoadedFilter INSTANCE = new UnsyncedRequestsLoadedFilter();

    public UnsyncedRequestsLoadedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(final RealmResults<RealmMaintenanceRequest> realmResults) {
        return realmResults.isLoaded();
    }
}
