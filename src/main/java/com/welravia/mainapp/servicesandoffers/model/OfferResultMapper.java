/*
 * Turns an owner-info result set into a one-item publisher of OfferResult. It wraps the first
 * record, or emits an "invalid_id" result when the set is empty.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OfferResult;
import unnamed.OwnerInfo;
import org.reactivestreams.Publisher;
import unnamed.CollectionsKt;

final class OfferResultMapper extends Lambda<Publisher<? extends OfferResult>> implements Function1<RealmResults<OwnerInfo>, Publisher<? extends OfferResult>> {
    public static final OfferResultMapper INSTANCE = new OfferResultMapper();

    OfferResultMapper() {
        super(1);
    }

    @Override
    public final Publisher<? extends OfferResult> invoke(RealmResults<OwnerInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the first record is used; any others in the set are ignored.
        OwnerInfo offer = CollectionsKt.firstOrNull(it);
        // An empty set still emits a value, so downstream subscribers get a placeholder result
        // instead of no item at all.
        return Flowable.just(offer != null ? new OfferResult(offer) : new OfferResult("invalid_id", null, false, 6, null));
    }
}
