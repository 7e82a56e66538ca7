/*
 * Binds the calendar events layout, which holds an agenda RecyclerView, a CalendarEventByMonthView
 * and an included empty-list view under a ConstraintLayout root. bind finds the two direct views
 * by id, then passes the included container to EmptyListViewBinding.bind, so the nested binding is
 * built as part of this one. The result exposes the included part as a binding rather than as a
 * raw view, and the private constructor runs only after all three lookups succeed.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.calendar.view.CalendarEventByMonthView;
import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentCalendarEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView calendarAgenda;

  @NonNull
  public final CalendarEventByMonthView calendarByMonthView;

  /**
   * Holds the nested binding built from the included view, so its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final EmptyListViewBinding emptyListContainer;

  private FragmentCalendarEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView calendarAgenda,
      @NonNull CalendarEventByMonthView calendarByMonthView,
      @NonNull EmptyListViewBinding emptyListContainer) {
    this.rootView = rootView;
    this.calendarAgenda = calendarAgenda;
    this.calendarByMonthView = calendarByMonthView;
    this.emptyListContainer = emptyListContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the root's layout params; attaching happens only through
    // the flag check, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendarAgenda;
      RecyclerView calendarAgenda = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarAgenda == null) {
        break missingId;
      }

      id = R.id.calendarByMonthView;
      CalendarEventByMonthView calendarByMonthView = (CalendarEventByMonthView) ViewBindings.findChildViewById(rootView, id);
      if (calendarByMonthView == null) {
        break missingId;
      }

      id = R.id.emptyListContainer;
      // Fetched as a plain View because it is only passed on to the nested bind.
      View emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly. The missing-id message
      // below covers only the three lookups made here.
      EmptyListViewBinding binding_emptyListContainer = EmptyListViewBinding.bind(emptyListContainer);

      // If the layout's root is not a ConstraintLayout, the cast throws ClassCastException after
      // all lookups have passed.
      return new FragmentCalendarEventsBinding((ConstraintLayout) rootView, calendarAgenda,
          calendarByMonthView, binding_emptyListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
