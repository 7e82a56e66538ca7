/*
 * Maps an owner-info record to the Single that saves it through the sync repository from
 * RealmProvider.
 */
package com.welravia.mainapp.servicesandoffers.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;
import unnamed.RealmProvider;
import unnamed.SyncRepository;
import io.reactivex.Single;

final class SaveOfferMapper extends Lambda<Single<OwnerInfo>> implements Function1<OwnerInfo, Single<OwnerInfo>> {
    public static final SaveOfferMapper INSTANCE = new SaveOfferMapper();

    SaveOfferMapper() {
        super(1);
    }

    @Override
    public final Single<OwnerInfo> invoke(OwnerInfo offer) {
        // The repository is fetched on each call instead of being cached.
        SyncRepository repository = RealmProvider.INSTANCE.getRealm();
        // A null record fails here, before the save runs.
        Intrinsics.checkNotNull(offer);
        return SyncRepository.DefaultImpls.saveOffer(repository, offer, null, 2, null);
    }
}
