/*
 * Contract for handing out a Calendar and its TimeZone.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public interface CalendarProvider {
   Calendar getCalendar();

   TimeZone getTimeZone();
}
