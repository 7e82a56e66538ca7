/*
 * Adapts ServicesAndOffersRepository.loadOffers to a function from a Realm to a stream of offer
 * lists.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Offer;

final class LoadOffersFunction extends Lambda<Flowable<List<Offer>>> implements Function1<Realm, Flowable<List<Offer>>> {
    public static final LoadOffersFunction INSTANCE = new LoadOffersFunction();

    LoadOffersFunction() {
        super(1);
    }

    @Override
    public final Flowable<List<Offer>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The realm passed in is forwarded unchanged, so the query runs against the caller's
        // instance.
        return ServicesAndOffersRepository.loadOffers(ServicesAndOffersRepository.INSTANCE, it);
    }
}
