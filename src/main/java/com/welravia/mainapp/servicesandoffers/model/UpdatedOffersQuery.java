/*
 * Supplies a query for owner-info records that are flagged updated but not created, meaning
 * records that already exist remotely and have local edits to push.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;

final class UpdatedOffersQuery extends Lambda<RealmQuery<OwnerInfo>> implements Function1<Realm, RealmQuery<OwnerInfo>> {
    public static final UpdatedOffersQuery INSTANCE = new UpdatedOffersQuery();

    UpdatedOffersQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<OwnerInfo> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Excluding isCreated keeps records that are still new out of this query, because
        // CreatedOffersQuery covers those.
        RealmQuery<OwnerInfo> equalTo = it.where(OwnerInfo.class).equalTo("isUpdated", true).equalTo("isCreated", false);
        Intrinsics.checkNotNullExpressionValue(equalTo, "equalTo(...)");
        return equalTo;
    }
}
