/*
 * Predicate over service-request result sets that passes only sets that have finished loading.
 * CountUnsyncedRequests uses it to skip the first asynchronous emission.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;

public final class LoadedNoteFilter extends Lambda<Boolean> implements Function1<RealmResults<ServiceRequest>, Boolean> {
    public static final LoadedNoteFilter INSTANCE = new LoadedNoteFilter();

    public LoadedNoteFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<ServiceRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An async set that is still loading reports false here even when matches exist.
        return Boolean.valueOf(it.isLoaded());
    }
}
