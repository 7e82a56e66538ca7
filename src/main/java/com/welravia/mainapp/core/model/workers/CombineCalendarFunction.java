/*
 * Zips one list of calendar categories with one list of calendar events into a CalendarSyncResult.
 * Its single instance is the combiner passed to Observable.zip in the calendar worker.
 */
package com.welravia.mainapp.core.model.workers;

import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.CalendarCategoryRecord;
import unnamed.CalendarEvent;
import unnamed.CalendarSyncResult;
import unnamed.Lambda;

final class CombineCalendarFunction extends Lambda<CalendarSyncResult> implements Function2<List<? extends CalendarCategoryRecord>, List<? extends CalendarEvent>, CalendarSyncResult> {

    /**
     * Stateless, so one shared instance serves every zip.
     */
    static final CombineCalendarFunction INSTANCE = new CombineCalendarFunction();

    @Override
    public CalendarSyncResult invoke(List<? extends CalendarCategoryRecord> categories, List<? extends CalendarEvent> events) {
        // mask 12: success flag and error take their default values
        return new CalendarSyncResult(categories, events, false, null, 12, null);
    }

    private CombineCalendarFunction() {
        // Arity two matches the two-argument invoke.
        super(2);
    }
}
