/*
 * Gives typed access to the empty_list_view layout: a ConstraintLayout root with a description, an
 * image and a title found by ID. inflate never attaches the view during inflation; it attaches it
 * afterwards only on request, then hands it to bind. bind checks the three children in order and,
 * at the first absent one, throws a NullPointerException carrying that view's resource name.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for empty_list_view. emptyListView and the private rootView refer to the same
 * ConstraintLayout.
 */
public final class EmptyListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListDescription;

  @NonNull
  public final ImageView emptyListImage;

  @NonNull
  public final TextView emptyListTitle;

  @NonNull
  public final ConstraintLayout emptyListView;

  private EmptyListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListDescription, @NonNull ImageView emptyListImage,
      @NonNull TextView emptyListTitle, @NonNull ConstraintLayout emptyListView) {
    this.rootView = rootView;
    this.emptyListDescription = emptyListDescription;
    this.emptyListImage = emptyListImage;
    this.emptyListTitle = emptyListTitle;
    this.emptyListView = emptyListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_list_view, parent, false);
    // parent.addView runs only when asked. Calling with attachToParent true and a null parent
    // throws here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListViewBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any failed lookup breaks to the shared error path below
    // with id still set to the view being searched for. For example, a layout lacking only
    // emptyListTitle passes the first two lookups and then reports emptyListTitle.
    missingId: {
      id = R.id.emptyListDescription;
      TextView emptyListDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListDescription == null) {
        break missingId;
      }

      id = R.id.emptyListImage;
      ImageView emptyListImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListImage == null) {
        break missingId;
      }

      id = R.id.emptyListTitle;
      TextView emptyListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyListTitle == null) {
        break missingId;
      }

      // No lookup here: emptyListView is rootView under another name, exposed publicly because
      // rootView is private.
      ConstraintLayout emptyListView = (ConstraintLayout) rootView;

      return new EmptyListViewBinding((ConstraintLayout) rootView, emptyListDescription,
          emptyListImage, emptyListTitle, emptyListView);
    }
    // Built only on the failure path, so a successful bind never queries resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
