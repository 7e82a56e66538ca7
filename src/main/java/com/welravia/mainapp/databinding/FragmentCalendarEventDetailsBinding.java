/*
 * Binds the calendar event details layout. Its ConstraintLayout root holds text views for an
 * event's category, date and description, a view for the type colour, and a title. It also holds a
 * SelectorView with its own ConstraintLayout group. Callers either use one of the two inflate
 * overloads or hand an existing view to bind; both paths end in bind, which finds all seven
 * children before it constructs the binding. The fields are final and set once, so a binding stays
 * tied to the tree it was built from.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.mainapp.core.view.SelectorView;
import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentCalendarEventDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calendarEventCategory;

  @NonNull
  public final TextView calendarEventDate;

  @NonNull
  public final TextView calendarEventDescription;

  /**
   * Held as a plain View because nothing here needs a narrower type; bind only checks that it is
   * present.
   */
  @NonNull
  public final View calendarEventTypeColor;

  @NonNull
  public final SelectorView visitationSelector;

  /**
   * bind looks up this group and visitationSelector separately from rootView and does not check
   * that one contains the other.
   */
  @NonNull
  public final ConstraintLayout visitationSelectorGroup;

  @NonNull
  public final TextView visitationTitle;

  private FragmentCalendarEventDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView calendarEventCategory, @NonNull TextView calendarEventDate,
      @NonNull TextView calendarEventDescription, @NonNull View calendarEventTypeColor,
      @NonNull SelectorView visitationSelector, @NonNull ConstraintLayout visitationSelectorGroup,
      @NonNull TextView visitationTitle) {
    this.rootView = rootView;
    this.calendarEventCategory = calendarEventCategory;
    this.calendarEventDate = calendarEventDate;
    this.calendarEventDescription = calendarEventDescription;
    this.calendarEventTypeColor = calendarEventTypeColor;
    this.visitationSelector = visitationSelector;
    this.visitationSelectorGroup = visitationSelectorGroup;
    this.visitationTitle = visitationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params even though attaching is left
    // to the flag check below. A true flag needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.fragment_calendar_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step writes id before its lookup, so after a break id holds the first missing view in
    // this order. For example, with calendarEventDescription absent, the two earlier lookups pass,
    // id is R.id.calendarEventDescription, and the message names that resource.
    missingId: {
      id = R.id.calendarEventCategory;
      TextView calendarEventCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarEventCategory == null) {
        break missingId;
      }

      id = R.id.calendarEventDate;
      TextView calendarEventDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarEventDate == null) {
        break missingId;
      }

      id = R.id.calendarEventDescription;
      TextView calendarEventDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (calendarEventDescription == null) {
        break missingId;
      }

      id = R.id.calendarEventTypeColor;
      View calendarEventTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventTypeColor == null) {
        break missingId;
      }

      id = R.id.visitationSelector;
      SelectorView visitationSelector = (SelectorView) ViewBindings.findChildViewById(rootView, id);
      if (visitationSelector == null) {
        break missingId;
      }

      id = R.id.visitationSelectorGroup;
      ConstraintLayout visitationSelectorGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (visitationSelectorGroup == null) {
        break missingId;
      }

      id = R.id.visitationTitle;
      TextView visitationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (visitationTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. If the layout's root is not a
      // ConstraintLayout, the root cast throws ClassCastException.
      return new FragmentCalendarEventDetailsBinding((ConstraintLayout) rootView,
          calendarEventCategory, calendarEventDate, calendarEventDescription,
          calendarEventTypeColor, visitationSelector, visitationSelectorGroup, visitationTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names a readable resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
