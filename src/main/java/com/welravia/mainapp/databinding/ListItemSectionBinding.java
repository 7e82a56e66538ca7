/*
 * Wraps a section-header row whose whole layout is a single TextView, so no child lookup is
 * needed. bind casts the root and uses it both as the root and as the text field.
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

public final class ListItemSectionBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView; bind passes one view for both.
   */
  @NonNull
  public final TextView text;

  private ListItemSectionBinding(@NonNull final TextView rootView, @NonNull final TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    final View root = inflater.inflate(R.layout.list_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSectionBinding bind(@NonNull final View rootView) {
    // Null is rejected explicitly, with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final TextView view = (TextView) rootView;
    return new ListItemSectionBinding(view, view);
  }
}
