/*
 * Binds empty_list_with_plus_view, exposing its description and title text views and a
 * FloatingActionButton, with container aliasing the ConstraintLayout root. Callers either inflate
 * the layout, which then runs bind, or pass an existing view to bind directly. bind resolves the
 * children in the order description, title, plus button, and throws a NullPointerException with
 * the resource name of the first one missing.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class EmptyListWithPlusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListDescription;

  @NonNull
  public final TextView emptyListTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingActionButton plusButton;

  private EmptyListWithPlusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListDescription, @NonNull TextView emptyListTitle,
      @NonNull ConstraintLayout container, @NonNull FloatingActionButton plusButton) {
    this.rootView = rootView;
    this.emptyListDescription = emptyListDescription;
    this.emptyListTitle = emptyListTitle;
    this.container = container;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListWithPlusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListWithPlusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. Attachment happens in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.empty_list_with_plus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListWithPlusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyListDescription;
      TextView emptyListDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      // The root cast happens between lookups. A non-ConstraintLayout root with intact description
      // and title throws ClassCastException here, before plusButton is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.plusButton;
      // If the view under this ID is not a FloatingActionButton, the cast fails with
      // ClassCastException instead of the missing-ID NullPointerException.
      FloatingActionButton plusButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      return new EmptyListWithPlusViewBinding((ConstraintLayout) rootView, emptyListDescription,
          emptyListTitle, container, plusButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
