/*
 * Maps a service-request result set to a single RequestResult. It uses the repository's mapRequest
 * on the first request, or builds an "invalid_id" result when the set is empty or mapRequest
 * returns null.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RequestResult;
import unnamed.ServiceRequest;
import unnamed.CollectionsKt;

final class RequestResultMapper extends Lambda<RequestResult> implements Function1<RealmResults<ServiceRequest>, RequestResult> {
    /**
     * Realm handed to mapRequest so that it can resolve related data.
     */
    final Realm realm;

    RequestResultMapper(Realm realm) {
        super(1);
        this.realm = realm;
    }

    @Override
    public final RequestResult invoke(RealmResults<ServiceRequest> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the first match is mapped; a local id is expected to select at most one request.
        ServiceRequest request = CollectionsKt.firstOrNull(it);
        RequestResult mapRequest = request != null ? ServicesAndOffersRepository.mapRequest(ServicesAndOffersRepository.INSTANCE, request, this.realm) : null;
        if (mapRequest != null) {
            return mapRequest;
        }
        // Reached both for an empty set and for a null from mapRequest, so callers cannot tell the
        // two apart.
        return new RequestResult(false, "invalid_id", null, null, null, null, null, null, null, null, null, null, null, null, 16381, null);
    }
}
