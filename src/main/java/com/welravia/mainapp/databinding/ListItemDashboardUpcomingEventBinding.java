/*
 * Wraps one upcoming-event row: a root ConstraintLayout, a LinearLayout for agenda entries, a date
 * TextView and a divider view. Both inflate overloads inflate the row layout without attaching it
 * and may then add it to the parent themselves. They pass the result to bind, which resolves the
 * three children in a fixed order and only then casts the root. A binding is returned only when
 * all three children were found. Otherwise bind throws a NullPointerException that names the first
 * absent ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_dashboard_upcoming_event.xml
 */
public final class ListItemDashboardUpcomingEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agendaContainer;

  @NonNull
  public final TextView eventDateText;

  @NonNull
  public final View eventsDivider;

  /**
   * Private, so only bind builds instances, after it has checked each child for null.
   */
  private ListItemDashboardUpcomingEventBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout agendaContainer, @NonNull final TextView eventDateText,
      @NonNull final View eventsDivider) {
    this.rootView = rootView;
    this.agendaContainer = agendaContainer;
    this.eventDateText = eventDateText;
    this.eventsDivider = eventsDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardUpcomingEventBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Using a null parent means the row is neither attached nor given layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardUpcomingEventBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is left to the addView call,
    // so a null parent with attachToParent true throws there.
    final View root = inflater.inflate(R.layout.list_item_dashboard_upcoming_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardUpcomingEventBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order agendaContainer, eventDateText, eventsDivider, and the first
    // null ends the block. Example: if eventDateText and eventsDivider are both missing, id stays
    // R.id.eventDateText and only that name is reported.
    missingId: {
      id = R.id.agendaContainer;
      final LinearLayout agendaContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaContainer == null) {
        break missingId;
      }

      id = R.id.eventDateText;
      final TextView eventDateText = ViewBindings.findChildViewById(rootView, id);
      if (eventDateText == null) {
        break missingId;
      }

      id = R.id.eventsDivider;
      final View eventsDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventsDivider == null) {
        break missingId;
      }

      // The cast comes after the child checks, so a root that is not a ConstraintLayout throws
      // ClassCastException only once all three children exist.
      return new ListItemDashboardUpcomingEventBinding((ConstraintLayout) rootView, agendaContainer,
          eventDateText, eventsDivider);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
