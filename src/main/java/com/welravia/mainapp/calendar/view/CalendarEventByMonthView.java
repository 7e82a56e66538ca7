/*
 * Builds a vertical list of month summaries from the events it is given. Each call to setEvents
 * replaces the previous lines.
 */
package com.welravia.mainapp.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.welravia.savills.R;

import unnamed.CalendarEvent;

/**
 * The calendar by month: one line per month that has events, with how many it has.
 */
public final class CalendarEventByMonthView extends LinearLayout {

    public CalendarEventByMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setEvents(List<CalendarEvent> events) {
        // A LinkedHashMap keeps months in the order each first appears in the list. Events in
        // March, April, March give "March" with 2, then "April" with 1.
        Map<String, Integer> counts = new LinkedHashMap<>();
        SimpleDateFormat month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        for (CalendarEvent event : events) {
            // Events without a start time are not counted in any month.
            if (event.getStartUtc() != null) {
                counts.merge(month.format(event.getStartUtc()), 1, Integer::sum);
            }
        }
        // Clearing first makes repeated calls replace the lines. An empty list leaves the view
        // with no lines.
        removeAllViews();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            TextView line = new TextView(getContext());
            line.setText(getContext().getString(R.string.calendar_month_events, entry.getKey(), entry.getValue()));
            addView(line);
        }
    }
}
