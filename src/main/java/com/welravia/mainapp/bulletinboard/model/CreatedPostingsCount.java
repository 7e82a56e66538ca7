/*
 * For a given Realm, builds a Flowable that counts PostingEntity rows. The query combines the
 * group from CreatedOrUpdatedGroupQuery with an OR on comments.isCreated and runs asynchronously.
 * LoadedResultsCheck drops snapshots that are not loaded yet, and ResultsSizeMapper turns each
 * remaining snapshot into its size.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.RealmQuery;
import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import io.reactivex.Flowable;
import unnamed.BaseRepository;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.AppUtilities;
import unnamed.PostingEntity;

/* Emits the number of matching postings or postings with created comments, once the results are loaded. */
public final class CreatedPostingsCount extends Lambda<Flowable<Integer>> implements Function1<Realm, Flowable<Integer>> {
    public CreatedPostingsCount() {
        super(1);
    }

    @Override
    public final Flowable<Integer> invoke(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(PostingEntity.class);
        Intrinsics.checkNotNullExpressionValue(where, "where(...)");
        RealmQuery grouped = AppUtilities.groupQuery(where, CreatedOrUpdatedGroupQuery.INSTANCE);
        grouped.or().equalTo("comments.isCreated", Boolean.TRUE);
        // findAllAsync returns results that start unloaded, and asFlowable emits again on every
        // change to them, so the count is re-sent whenever matching postings change.
        Flowable flowable = grouped.findAllAsync().asFlowable();
        LoadedResultsCheck loadedResultsCheck = LoadedResultsCheck.INSTANCE;
        // Without this filter the first emission would be the still-empty, unloaded snapshot and
        // would report 0.
        Flowable filtered = flowable.filter(new BaseRepository.FilterFunction(loadedResultsCheck));
        ResultsSizeMapper resultsSizeMapper = ResultsSizeMapper.INSTANCE;
        Flowable mapped = filtered.map(new BaseRepository.MapFunction(resultsSizeMapper));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }
}
