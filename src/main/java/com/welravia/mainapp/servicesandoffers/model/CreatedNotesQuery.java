/*
 * Supplies a query for service notes whose isCreated flag is true, meaning notes made locally that
 * are still waiting to be pushed.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceNote;

final class CreatedNotesQuery extends Lambda<RealmQuery<ServiceNote>> implements Function1<Realm, RealmQuery<ServiceNote>> {
    public static final CreatedNotesQuery INSTANCE = new CreatedNotesQuery();

    CreatedNotesQuery() {
        super(1);
    }

    @Override
    public final RealmQuery<ServiceNote> invoke(Realm it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the isCreated flag is checked; isUpdated plays no part here, so notes that were
        // edited but not created are left out.
        RealmQuery<ServiceNote> equalTo = it.where(ServiceNote.class).equalTo("isCreated", true);
        Intrinsics.checkNotNullExpressionValue(equalTo, "equalTo(...)");
        return equalTo;
    }
}
