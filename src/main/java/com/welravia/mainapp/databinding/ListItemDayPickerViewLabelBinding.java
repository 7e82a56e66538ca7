/*
 * Binds a day-picker label layout whose root view is itself a TextView, so the binding has no
 * child fields. The inflate overloads inflate the layout unattached, add it to the parent when
 * asked, and hand it to bind. bind only rejects null and casts the view.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBinding;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_day_picker_view_label.xml
 */
public final class ListItemDayPickerViewLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private, so every instance comes from bind after its null check.
   */
  private ListItemDayPickerViewLabelBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayPickerViewLabelBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayPickerViewLabelBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the addView call below does
    // it and needs a non-null parent.
    final View root = inflater.inflate(R.layout.list_item_day_picker_view_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayPickerViewLabelBinding bind(@NonNull final View rootView) {
    // A null root throws NullPointerException with the message rootView. Any other non-TextView
    // root throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDayPickerViewLabelBinding((TextView) rootView);
  }
}
