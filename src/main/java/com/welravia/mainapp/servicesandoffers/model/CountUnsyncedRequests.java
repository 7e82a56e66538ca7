/*
 * Builds a live count of service requests that still need syncing. It queries requests that are
 * flagged created or updated, or that have a note flagged created, and watches that result set
 * asynchronously. It drops emissions whose results are not yet loaded and maps each remaining
 * emission to the size of the result set.
 */
package com.welravia.mainapp.servicesandoffers.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.BaseRepository;
import io.reactivex.Flowable;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ServiceRequest;

public final class CountUnsyncedRequests extends Lambda<Flowable<Integer>> implements Function1<Realm, Flowable<Integer>> {

    @Override
    public final Flowable<Integer> invoke(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        RealmQuery where = realm.where(ServiceRequest.class);
        Intrinsics.checkNotNullExpressionValue(where, "where(...)");
        // Requests created or updated locally, or with locally created notes
        RealmQuery group = AppUtilities.groupQuery(where, CreatedOrUpdatedNotesGroup.INSTANCE);
        // This widens the match beyond the grouped flags. A request with isCreated false and
        // isUpdated false but one note where isCreated is true is still counted.
        group.or().equalTo("notes.isCreated", true);
        // findAllAsync starts with an unloaded result set, and asFlowable emits again whenever the
        // matching requests change.
        Flowable results = group.findAllAsync().asFlowable();
        LoadedNoteFilter loadedFilter = LoadedNoteFilter.INSTANCE;
        // Skips the first, still-loading emission so that a false count of 0 is not reported
        // before the query has run.
        Flowable loaded = results.filter(new BaseRepository.FilterFunction(loadedFilter));
        NoteSizeMapper sizeMapper = NoteSizeMapper.INSTANCE;
        // Example: one request that is created, one with a new note and one with no flags gives 2.
        Flowable map = loaded.map(new BaseRepository.MapFunction(sizeMapper));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public CountUnsyncedRequests() {
        super(1);
    }
}
