/*
 * Predicate over service-request result sets that passes only sets that have finished loading.
 * FindRequestByLocalId uses it before mapping.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;

final class LoadedRequestFilter extends Lambda<Boolean> implements Function1<RealmResults<ServiceRequest>, Boolean> {
    public static final LoadedRequestFilter INSTANCE = new LoadedRequestFilter();

    LoadedRequestFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<ServiceRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A false value here keeps the mapper from treating a still-loading empty set as "not
        // found".
        return Boolean.valueOf(it.isLoaded());
    }
}
