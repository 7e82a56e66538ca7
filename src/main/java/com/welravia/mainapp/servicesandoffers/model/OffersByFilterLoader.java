/*
 * Captures offer filter settings and later loads matching offers from the realm passed in, through
 * ServicesAndOffersRepository.loadOffersByFilter.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OfferFilter;
import unnamed.Offer;

final class OffersByFilterLoader extends Lambda<Flowable<List<Offer>>> implements Function1<Realm, Flowable<List<Offer>>> {
    final OfferFilter filter;
    final Float distance;
    final String sortBy;
    final String text;

    /**
     * The constructor takes the search text before the distance, so arguments must be passed in
     * that order, unlike the field declarations.
     */
    OffersByFilterLoader(OfferFilter offerFilter, String str, Float f, String str2) {
        super(1);
        this.filter = offerFilter;
        this.text = str;
        this.distance = f;
        this.sortBy = str2;
    }

    @Override
    public final Flowable<List<Offer>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments go in the order filter, text, distance, sortBy, then the realm; swapping the
        // two strings would compile but change the query.
        return ServicesAndOffersRepository.loadOffersByFilter(ServicesAndOffersRepository.INSTANCE, this.filter, this.text, this.distance, this.sortBy, it);
    }
}
