/*
 * Maps Realm results to their size. UnitCountQuery uses it to turn each loaded result set into the
 * number of matching units.
 */
package com.welravia.mainapp.unitlookup.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.UnitEntity;

public final class SizeMapper extends Lambda<Integer> implements Function1<RealmResults<UnitEntity>, Integer> {
    public static final SizeMapper INSTANCE = new SizeMapper();

    public SizeMapper() {
        super(1);
    }

    @Override
    public final Integer invoke(RealmResults<UnitEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Integer.valueOf(it.size());
    }
}
