package com.welravia.mainapp.calendar.model;

import androidx.work.WorkManager;

import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.modules.model.Module;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import unnamed.CalendarEvent;
import unnamed.Resource;

/**
 * The calendar's events (the calendar module's repository): fetched from the calendar service and
 * stored, replacing the ones stored before. An RSVP is stored at once and sent by
 * UpdateCalendarEventRsvpWorker, which then fetches the calendar again.
 */
public final class ModuleRepository implements CalendarModel {
    private final CalendarApi api;

    public ModuleRepository(CalendarApi api) {
        this.api = api;
    }

    public Single<List<CalendarEvent>> fetchEvents() {
        return api.getEvents();
    }

    @Override
    public Observable<List<CalendarEvent>> observeEvents() {
        return fetchEvents().toObservable();
    }

    @Override
    public void saveEvents(List<? extends CalendarEvent> events, Realm realm) {
        realm.delete(CalendarEvent.class);
        realm.insertOrUpdate(events);
    }

    /** Marks the calendar module's last sync as failed or not. */
    @Override
    public void setSyncFailed(boolean syncFailed) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> {
            BLMobileModule module = transaction.where(BLMobileModule.class)
                    .equalTo("remoteId", Module.ModuleKind.EVENTS_CALENDAR.getId()).findFirst();
            if (module != null) {
                module.setSyncFailed(syncFailed);
            }
        });
        realm.close();
    }

    /** The stored events, soonest first, and again after each change. */
    public Flowable<List<CalendarEvent>> observeStoredEvents() {
        return Flowable.using(
                Realm::getDefaultInstance,
                realm -> realm.where(CalendarEvent.class).sort("startUtc", Sort.ASCENDING).findAll().asFlowable()
                        .map(results -> (List<CalendarEvent>) new ArrayList<>(results)),
                Realm::close);
    }

    /** Stores the resident's answer to an event and has the RSVP worker send it. */
    public void updateRsvp(String remoteId, String status, WorkManager workManager) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(transaction -> {
            CalendarEvent event = transaction.where(CalendarEvent.class).equalTo("remoteId", remoteId).findFirst();
            if (event != null) {
                event.setRsvp(status);
            }
        });
        realm.close();
        workManager.enqueue(UpdateCalendarEventRsvpWorker.Companion.createRequest());
    }

    /** Sends each RSVP not yet sent, one call each; a failed call gives a Resource with no data. */
    public Single<List<Resource<ResponseBody>>> updateRsvps() {
        Realm realm = Realm.getDefaultInstance();
        List<CalendarEvent> pending = realm.copyFromRealm(realm.where(CalendarEvent.class).equalTo("isUpdated", true).findAll());
        realm.close();
        return Observable.fromIterable(pending)
                .concatMapSingle(event -> api.updateRsvp(event.getRemoteId(), event.getRsvp())
                        .map(body -> new Resource<>(body))
                        .onErrorReturn(error -> new Resource<ResponseBody>(null)))
                .toList();
    }
}
