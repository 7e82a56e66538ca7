/*
 * Builds a live stream of how many units have isCreated or isUpdated set. It starts from a Realm
 * query on UnitEntity and groups the two flag conditions with CreatedAndUpdatedFilter. It runs the
 * query asynchronously, keeps only loaded result sets, and maps each one to its size.
 * UnitLookupRepository.observeUnitCount hands an instance to getLiveEntities.
 */
package com.welravia.mainapp.unitlookup.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.BaseRepository;
import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.UnitEntity;

public final class UnitCountQuery extends Lambda<Flowable<Integer>> implements Function1<Realm, Flowable<Integer>> {
    public UnitCountQuery() {
        super(1);
    }

    @Override
    public final Flowable<Integer> invoke(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(UnitEntity.class);
        Intrinsics.checkNotNullExpressionValue(where, "where(...)");
        // findAllAsync returns results that fill in later, and asFlowable emits them again each
        // time they change, so the count follows later writes.
        Flowable asFlowable = AppUtilities.groupQuery(where, CreatedAndUpdatedFilter.INSTANCE).findAllAsync().asFlowable();
        // An async result can be emitted before it has loaded; dropping those emissions keeps a
        // premature 0 out of the stream.
        Flowable loaded = asFlowable.filter(new BaseRepository.FilterFunction(IsLoadedMapper.INSTANCE));
        Flowable mapped = loaded.map(new BaseRepository.MapFunction(SizeMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
