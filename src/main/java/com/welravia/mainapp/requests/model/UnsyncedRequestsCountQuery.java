/*
 * Counts live the requests with pending local changes: those matched by UnsyncedRequestsGroup, or
 * with an attachment flagged deleted or created. The query runs asynchronously, unloaded results
 * are skipped and each loaded result is mapped to its size; countUnsyncedRequests gives a new
 * instance to getLiveEntities.
 */
package com.welravia.mainapp.requests.model;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function1;

import unnamed.AppUtilities;
import unnamed.BaseRepository;
import io.reactivex.Flowable;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;

public final class UnsyncedRequestsCountQuery extends Lambda<Flowable<Integer>> implements Function1<Realm, Flowable<Integer>> {
    public UnsyncedRequestsCountQuery() {
        super(1);
    }

    @Override
    public final Flowable<Integer> invoke(final Realm realm) {
        final RealmQuery query = realm.where(RealmMaintenanceRequest.class);
        final RealmQuery grouped = AppUtilities.groupQuery(query, UnsyncedRequestsGroup.INSTANCE);
        final RealmQuery orQuery = grouped.or();
        final Boolean isTrue = Boolean.TRUE;
        // Also count requests whose attachments still have pending changes.
        orQuery.equalTo("attachments.isDeleted", isTrue).or().equalTo("attachments.isCreated", isTrue);
        // RealmQuery methods return the same builder, so grouped and orQuery are one query and
        // findAllAsync here includes the attachment conditions; a request with several matching
        // attachments is counted once.
        final Flowable flowable = grouped.findAllAsync().asFlowable();
        final UnsyncedRequestsLoadedFilter loadedFilter = UnsyncedRequestsLoadedFilter.INSTANCE;
        final Flowable filtered = flowable.filter(new BaseRepository.FilterFunction(loadedFilter));
        final UnsyncedRequestsCounter counter = UnsyncedRequestsCounter.INSTANCE;
        final Flowable mapped = filtered.map(new BaseRepository.MapFunction(counter));
        return mapped;
    }
}
