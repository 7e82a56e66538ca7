package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OfferItem;

/**
 * Wrapper that runs the offers loader later, against whatever Realm is supplied. A null Realm
 * fails the parameter check.
 */
final class LoadOffersFunction extends Lambda<Flowable<List<OfferItem>>> implements Function1<Realm, Flowable<List<OfferItem>>> {
    public static final LoadOffersFunction INSTANCE = new LoadOffersFunction();

    LoadOffersFunction() {
        super(1);
    }

    @Override
    public final Flowable<List<OfferItem>> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ModuleRepository.loadOffers(ModuleRepository.INSTANCE, it);
    }
}
