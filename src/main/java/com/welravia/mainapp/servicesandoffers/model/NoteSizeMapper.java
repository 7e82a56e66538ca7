/*
 * Maps a loaded service-request result set to its size. CountUnsyncedRequests uses it to turn the
 * watched query into a count.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;

public final class NoteSizeMapper extends Lambda<Integer> implements Function1<RealmResults<ServiceRequest>, Integer> {
    public static final NoteSizeMapper INSTANCE = new NoteSizeMapper();

    public NoteSizeMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(RealmResults<ServiceRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A set with no matches yields 0. Because of the loaded filter upstream, this means no
        // matches rather than a query still loading.
        return Integer.valueOf(it.size());
    }
}
