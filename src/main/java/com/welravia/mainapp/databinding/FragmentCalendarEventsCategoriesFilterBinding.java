/*
 * Binds the category filter layout for calendar events: a RecyclerView of categories, done and
 * hide-all text views, and a title, all under a ConstraintLayout root. Both inflate overloads end
 * in bind, which checks the four children in declaration order. It builds the binding only when
 * every child is present; otherwise it throws a NullPointerException with the missing id's
 * resource name. The binding only holds references and adds no listeners or state of its own.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentCalendarEventsCategoriesFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView hideAll;

  @NonNull
  public final TextView title;

  private FragmentCalendarEventsCategoriesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull TextView done, @NonNull TextView hideAll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.categories = categories;
    this.done = done;
    this.hideAll = hideAll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarEventsCategoriesFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarEventsCategoriesFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params even though attaching is left
    // to the check below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_calendar_events_categories_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarEventsCategoriesFilterBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // The order of lookups decides which id is reported when several are absent. If both done and
    // title are missing, the break happens at done, so the message names done and title is never
    // checked.
    missingId: {
      id = R.id.categories;
      RecyclerView categories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.hideAll;
      TextView hideAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hideAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentCalendarEventsCategoriesFilterBinding((ConstraintLayout) rootView,
          categories, done, hideAll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name of the id that was being
    // looked up at the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
