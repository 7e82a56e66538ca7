/*
 * Function object that ignores the incoming list of owner-info resources and returns the
 * repository's loadFirstOffer source, so a chain can move on to a single first offer.
 */
package com.welravia.mainapp.servicesandoffers.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;
import unnamed.Resource;
import io.reactivex.SingleSource;

final class FirstOfferFlow extends Lambda<SingleSource<? extends OwnerInfo>> implements Function1<List<? extends Resource<OwnerInfo>>, SingleSource<? extends OwnerInfo>> {
    public static final FirstOfferFlow INSTANCE = new FirstOfferFlow();

    FirstOfferFlow() {
        super(1);
    }

    @Override
    public final SingleSource<? extends OwnerInfo> invoke(List<? extends Resource<OwnerInfo>> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ServicesAndOffersRepository.INSTANCE.loadFirstOffer();
    }
}
