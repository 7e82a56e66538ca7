/*
 * Predicate on Realm results that reports whether an async query has finished loading.
 * UnitCountQuery filters with it, so results that are not yet loaded never reach the count
 * mapping.
 */
package com.welravia.mainapp.unitlookup.model;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.UnitEntity;

public final class IsLoadedMapper extends Lambda<Boolean> implements Function1<RealmResults<UnitEntity>, Boolean> {
    public static final IsLoadedMapper INSTANCE = new IsLoadedMapper();

    public IsLoadedMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(RealmResults<UnitEntity> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isLoaded());
    }
}
