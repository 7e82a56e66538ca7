/*
 * Holds the outcome of one calendar sync: the fetched categories and events, the success flag and
 * the error. The success flag and the error go both to BaseState and to this class's own fields.
 */
package unnamed;

import java.util.List;

/**
 * The result of one calendar sync: the categories and events fetched, whether it succeeded and
 * its error. The mask constructor takes Kotlin's defaults: no lists, success, no error.
 */
public final class CalendarSyncResult extends BaseState {
    private final List<CalendarCategoryRecord> categories;
    private final List<CalendarEvent> events;
    private final boolean isSuccessful;
    private final Throwable error;

    public CalendarSyncResult(List<? extends CalendarCategoryRecord> categories, List<? extends CalendarEvent> events,
                              boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        // Unchecked casts: the same list instances are kept, only viewed with a narrower element
        // type.
        this.categories = (List<CalendarCategoryRecord>) categories;
        this.events = (List<CalendarEvent>) events;
        this.isSuccessful = isSuccessful;
        this.error = error;
    }

    public CalendarSyncResult(List<? extends CalendarCategoryRecord> categories, List<? extends CalendarEvent> events,
                              boolean isSuccessful, Throwable error, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one argument with its default: 1 categories to null, 2 events to
        // null, 4 success to true, 8 error to null. For example, mask 5 (1 + 4) gives null
        // categories and success true, whatever was passed, and keeps the events and error; the
        // marker is ignored.
        this((mask & 1) != 0 ? null : categories, (mask & 2) != 0 ? null : events,
                (mask & 4) != 0 ? true : isSuccessful, (mask & 8) != 0 ? null : error);
    }

    public final List<CalendarCategoryRecord> getCategories() {
        return this.categories;
    }

    public final List<CalendarEvent> getEvents() {
        return this.events;
    }

    public final boolean isSuccessful() {
        return this.isSuccessful;
    }
}
