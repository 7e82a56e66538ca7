/*
 * Adapts ServicesAndOffersRepository.loadRequests to a function from a Realm to a stream of
 * service-request lists.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;

final class LoadRequestsFunction extends Lambda<Flowable<List<ServiceRequest>>> implements Function1<Realm, Flowable<List<ServiceRequest>>> {
    public static final LoadRequestsFunction INSTANCE = new LoadRequestsFunction();

    LoadRequestsFunction() {
        super(1);
    }

    @Override
    public final Flowable<List<ServiceRequest>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Routes to loadRequests, not loadRequestList, which LoadRequestListFunction uses with the
        // same signature.
        return ServicesAndOffersRepository.loadRequests(ServicesAndOffersRepository.INSTANCE, it);
    }
}
