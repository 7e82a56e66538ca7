/*
 * Wraps a section-header row laid out as one TextView, loaded from the list_item_section_black
 * layout. bind needs no id lookups; it casts the root and stores it as both the root and the text
 * field.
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

public final class ListItemSectionBlackBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  /**
   * Refers to rootView itself; styling or text set here changes the root view.
   */
  @NonNull
  public final TextView text;

  private ListItemSectionBlackBinding(@NonNull final TextView rootView,
      @NonNull final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionBlackBinding inflate(@NonNull final LayoutInflater inflater) {
    // Returns a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionBlackBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.list_item_section_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionBlackBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is not a TextView makes this cast throw ClassCastException.
    final TextView view = (TextView) rootView;
    return new ListItemSectionBlackBinding(view, view);
  }
}
