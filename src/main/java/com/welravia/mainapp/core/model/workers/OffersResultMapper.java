/*
 * Wraps the fetched offer list in an OffersSyncResult with no error; SyncOffersWorker uses it as
 * the map step right after it fetches the offers.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Lambda;
import unnamed.Offer;
import unnamed.OffersSyncResult;

final class OffersResultMapper extends Lambda<OffersSyncResult> implements Function1<List<? extends Offer>, OffersSyncResult> {
    public static final OffersResultMapper INSTANCE = new OffersResultMapper();

    OffersResultMapper() {
        super(1);
    }

    @Override
    public OffersSyncResult invoke(List<? extends Offer> it) {
        return new OffersSyncResult(it, false, null, 6, null);
    }
}
