/*
 * Supplies a query for owner-info records whose isCreated flag is true, meaning records made
 * locally that have not yet been confirmed remotely.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.OwnerInfo;

final class CreatedOffersQuery extends Lambda<RealmQuery<OwnerInfo>> implements Function1<Realm, RealmQuery<OwnerInfo>> {
    public static final CreatedOffersQuery INSTANCE = new CreatedOffersQuery();

    CreatedOffersQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<OwnerInfo> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike UpdatedOffersQuery, this ignores isUpdated entirely, so a record that is both
        // created and updated is matched here.
        RealmQuery<OwnerInfo> equalTo = it.where(OwnerInfo.class).equalTo("isCreated", true);
        Intrinsics.checkNotNullExpressionValue(equalTo, "equalTo(...)");
        return equalTo;
    }
}
