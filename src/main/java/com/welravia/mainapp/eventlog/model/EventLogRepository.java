package com.welravia.mainapp.eventlog.model;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The building's event log (its deliveries): fetched from the event-log service and stored, newest
 * first; an authorized pickup is sent and its answer stored.
 */
public final class EventLogRepository {
    private final EventLogApi api;

    public EventLogRepository(EventLogApi api) {
        this.api = api;
    }

    /** The stored entries, newest first, and again after each change. */
    public Flowable<List<BLEventLogItem>> observeEventLogs() {
        return Flowable.using(
                Realm::getDefaultInstance,
                realm -> realm.where(BLEventLogItem.class).sort("openUtc", Sort.DESCENDING).findAll().asFlowable()
                        .map(results -> (List<BLEventLogItem>) new ArrayList<>(results)),
                Realm::close);
    }

    /** Replaces the stored entries with the service's list. */
    public Completable syncEventLogs() {
        return api.getEventLogs().doOnSuccess(list -> {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(transaction -> {
                transaction.delete(BLEventLogItem.class);
                transaction.insertOrUpdate(list.getEntities());
            });
            realm.close();
        }).ignoreElement();
    }

    /**
     * Authorizes the pickup of the stored entries with these local ids, one call each; each answer
     * replaces its entry.
     */
    public Completable authorize(List<String> localIds) {
        return Observable.fromIterable(localIds).concatMapCompletable(localId -> {
            Realm realm = Realm.getDefaultInstance();
            BLEventLogItem item = realm.where(BLEventLogItem.class).equalTo("localId", localId).findFirst();
            if (item == null) {
                realm.close();
                return Completable.complete();
            }
            AuthorizeDto dto = new AuthorizeDto(item.getRemoteId(), item.getOpenUtc());
            realm.close();
            return api.authorize(dto).doOnSuccess(authorized -> {
                Realm store = Realm.getDefaultInstance();
                store.executeTransaction(transaction -> {
                    transaction.where(BLEventLogItem.class).equalTo("localId", localId).findAll().deleteAllFromRealm();
                    transaction.insertOrUpdate(authorized);
                });
                store.close();
            }).ignoreElement();
        });
    }
}
