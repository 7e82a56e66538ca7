/*
 * Function object that ignores the list of owner-info resources it receives and returns the
 * repository's full module load instead. A reactive chain can use it to move on to loadAllModules
 * once an earlier list result has arrived.
 */
package com.welravia.mainapp.servicesandoffers.model;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;
import unnamed.Resource;
import io.reactivex.SingleSource;

final class ActiveModuleFilter extends Lambda<SingleSource<? extends List<? extends Resource<OwnerInfo>>>> implements Function1<List<? extends Resource<OwnerInfo>>, SingleSource<? extends List<? extends Resource<OwnerInfo>>>> {
    public static final ActiveModuleFilter INSTANCE = new ActiveModuleFilter();

    ActiveModuleFilter() {
        // The 1 passed up matches the single parameter that invoke takes.
        super(1);
    }

    /**
     * The list is only checked for null; none of its contents reach the returned source, which
     * comes entirely from ServicesAndOffersRepository.loadAllModules().
     */
    @Override
    public final SingleSource<? extends List<Resource<OwnerInfo>>> invoke(List<? extends Resource<OwnerInfo>> currentOffers) {
        Intrinsics.checkNotNullParameter(currentOffers, "it");
        return ServicesAndOffersRepository.INSTANCE.loadAllModules();
    }
}
