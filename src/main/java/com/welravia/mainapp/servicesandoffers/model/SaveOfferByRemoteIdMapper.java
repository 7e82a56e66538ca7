/*
 * Fetches an owner-info record from the sync repository by its remote id and returns the same
 * local record when the fetch completes. The repository response is discarded by
 * OfferResponseMapper.
 */
package com.welravia.mainapp.servicesandoffers.model;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;
import unnamed.RealmProvider;
import unnamed.SyncRepository;
import io.reactivex.Single;

final class SaveOfferByRemoteIdMapper extends Lambda<Single<OwnerInfo>> implements Function1<OwnerInfo, Single<OwnerInfo>> {
    public static final SaveOfferByRemoteIdMapper INSTANCE = new SaveOfferByRemoteIdMapper();

    SaveOfferByRemoteIdMapper() {
        super(1);
    }

    @Override
    public final Single<OwnerInfo> invoke(OwnerInfo offer) {
        SyncRepository repository = RealmProvider.INSTANCE.getRealm();
        // The remote id is read from the record before the null check on the next line.
        String remoteId = offer.getRemoteId();
        Intrinsics.checkNotNull(offer);
        // The record itself is also passed to the fetch along with its remote id.
        Single fetchOffer = SyncRepository.DefaultImpls.fetchOffer(repository, remoteId, offer, null, 4, null);
        Function1 offerResponseMapper = new OfferResponseMapper(offer);
        // A successful fetch emits the original record, so downstream code gets back the object it
        // passed in.
        Single map = fetchOffer.map(o -> mapOffer(offerResponseMapper, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    /**
     * Bridges a Function1 to the map step by casting its result to OwnerInfo.
     */
    private static final OwnerInfo mapOffer(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (OwnerInfo) tmp0.invoke(p0);
    }
}
