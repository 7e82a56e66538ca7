/*
 * Counts pending actions live: the action query is narrowed by UnsyncedActionsGroup through
 * AppUtilities.groupQuery, run asynchronously, held back until loaded by
 * UnsyncedActionsLoadedFilter and mapped to its size by UnsyncedActionsCounter.
 * countUnsyncedActions gives a new instance to getLiveEntities.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.BaseRepository;
import io.reactivex.Flowable;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequestAction;

public final class UnsyncedActionsCountQuery extends Lambda<Flowable<Integer>> implements Function1<Realm, Flowable<Integer>> {
    public UnsyncedActionsCountQuery() {
        super(1);
    }

    @Override
    public final Flowable<Integer> invoke(final Realm realm) {
        final RealmQuery query = realm.where(RealmMaintenanceRequestAction.class);
        final Flowable flowable = AppUtilities.groupQuery(query, UnsyncedActionsGroup.INSTANCE).findAllAsync().asFlowable();
        final UnsyncedActionsLoadedFilter loadedFilter = UnsyncedActionsLoadedFilter.INSTANCE;
        // FilterFunction and MapFunction wrap the Function1 objects for RxJava's filter and map.
        final Flowable filtered = flowable.filter(new BaseRepository.FilterFunction(loadedFilter));
        final UnsyncedActionsCounter counter = UnsyncedActionsCounter.INSTANCE;
        final Flowable mapped = filtered.map(new BaseRepository.MapFunction(counter));
        return mapped;
    }
}
