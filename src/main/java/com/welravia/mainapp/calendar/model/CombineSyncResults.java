/*
 * Joins the two lists loaded in parallel into one pair, categories first and events second, which
 * is the shape the Realm write step unpacks. One shared instance is used because it holds no
 * state.
 */
package com.welravia.mainapp.calendar.model;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.CalendarCategoryRecord;
import unnamed.CalendarEvent;
import unnamed.Lambda;
import kotlin.Pair;

/**
 * Pairs the loaded categories with the loaded events.
 */
final class CombineSyncResults extends Lambda<Pair<? extends List<? extends CalendarCategoryRecord>, ? extends List<? extends CalendarEvent>>> implements Function2<List<? extends CalendarCategoryRecord>, List<? extends CalendarEvent>, Pair<? extends List<? extends CalendarCategoryRecord>, ? extends List<? extends CalendarEvent>>> {
    public static final CombineSyncResults INSTANCE = new CombineSyncResults();

    CombineSyncResults() {
        super(2);
    }

    @NotNull
    public final Pair<List<CalendarCategoryRecord>, List<CalendarEvent>> invoke(@NotNull List<? extends CalendarCategoryRecord> categories, @NotNull List<? extends CalendarEvent> events) {
        // The casts only narrow the wildcard generics, and Pair keeps references to the same list
        // objects.
        return new Pair<>((List<CalendarCategoryRecord>) categories, (List<CalendarEvent>) events);
    }
}
