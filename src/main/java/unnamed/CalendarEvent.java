package unnamed;

/**
 * One event of the building's calendar, as SyncCalendarWorker receives and stores it. Its fields
 * are not read on the sync path yet.
 */
public final class CalendarEvent {
}
