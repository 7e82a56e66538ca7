/*
 * Stores one round of fetched calendar data and passes the earlier RSVP update results on down the
 * chain. invoke unpacks the category and event lists from the pair and opens the default Realm. It
 * writes both lists inside one transaction through the worker's store and repository. The Realm is
 * closed on both the normal and the throwing path, and then the stored update list is returned
 * unchanged.
 */
package com.welravia.mainapp.calendar.model;

import io.realm.Realm;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.CalendarCategoryRecord;
import unnamed.CalendarEvent;
import unnamed.CloseableKt;
import unnamed.Lambda;
import kotlin.Pair;
import unnamed.Resource;
import kotlin.Unit;
import okhttp3.ResponseBody;

/**
 * Writes the loaded categories and events to Realm in one transaction and returns the earlier update results.
 */
final class ApplySyncResult extends Lambda<List<? extends Resource<ResponseBody>>> implements Function1<Pair<? extends List<? extends CalendarCategoryRecord>, ? extends List<? extends CalendarEvent>>, List<? extends Resource<ResponseBody>>> {
    final List<Resource<ResponseBody>> updateResults;
    final UpdateCalendarEventRsvpWorker worker;

    ApplySyncResult(List<? extends Resource<ResponseBody>> list, UpdateCalendarEventRsvpWorker worker) {
        super(1);
        this.updateResults = (List<Resource<ResponseBody>>) list;
        this.worker = worker;
    }

    /**
     * Runs inside the transaction and saves categories before events, both through the Realm that
     * executeTransaction hands in rather than the outer instance.
     */
    private static final void writeSyncResults(UpdateCalendarEventRsvpWorker worker, List calendarCategories, List calendarEvents, Realm it) {
        worker.getCalendarStore().saveCategories(calendarCategories, it);
        worker.getCalendarRepository().saveEvents(calendarEvents, it);
    }

    @NotNull
    public final List<Resource<ResponseBody>> invoke(Pair<? extends List<? extends CalendarCategoryRecord>, ? extends List<? extends CalendarEvent>> calendarSyncResult) {
        final List calendarCategories = calendarSyncResult.getFirst();
        final List calendarEvents = calendarSyncResult.getSecond();
        final Realm realm = Realm.getDefaultInstance();
        try {
            final UpdateCalendarEventRsvpWorker updateCalendarEventRsvpWorker = this.worker;
            realm.executeTransaction(transactionRealm -> writeSyncResults(updateCalendarEventRsvpWorker, calendarCategories, calendarEvents, transactionRealm));
            Unit unit = Unit.INSTANCE;
        }
        catch( java.lang.Throwable th){
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        CloseableKt.closeFinally(realm,null);

        return this.updateResults;
    }
}
