/*
 * Adapts ServicesAndOffersRepository.loadRequestList to a function from a Realm to a stream of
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

final class LoadRequestListFunction extends Lambda<Flowable<List<ServiceRequest>>> implements Function1<Realm, Flowable<List<ServiceRequest>>> {
    public static final LoadRequestListFunction INSTANCE = new LoadRequestListFunction();

    LoadRequestListFunction() {
        super(1);
    }

    @Override
    public final Flowable<List<ServiceRequest>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Routes to loadRequestList rather than loadRequests; LoadRequestsFunction has the same
        // shape but calls the other method.
        return ServicesAndOffersRepository.loadRequestList(ServicesAndOffersRepository.INSTANCE, it);
    }
}
