package com.welravia.mainapp.calendar.model;

import java.util.List;

import io.reactivex.Observable;
import io.realm.Realm;

import unnamed.CalendarEvent;

/**
 * The calendar's events: fetched for SyncCalendarWorker, saved in its Realm transaction, and marked
 * when a sync fails.
 */
public interface CalendarModel {
    Observable<List<CalendarEvent>> observeEvents();

    void saveEvents(List<? extends CalendarEvent> events, Realm realm);

    void setSyncFailed(boolean syncFailed);
}
