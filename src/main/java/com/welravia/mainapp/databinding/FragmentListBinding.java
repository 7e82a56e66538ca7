/*
 * Inflates or binds a list screen made of a RecyclerView plus an included empty-state view,
 * exposing both as final fields. The included view is not kept as a raw View: bind wraps it in
 * EmptyListViewBinding so callers reach its children through that nested object. Lookups run in
 * order and stop at the first missing ID, which is reported by name.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; the container view itself is whatever
   * EmptyListViewBinding exposes.
   */
  @NonNull
  public final EmptyListViewBinding emptyListContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyListViewBinding emptyListContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyListContainer = emptyListContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind expects;
    // attaching happens afterwards only when requested.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.emptyListContainer;
      View emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }
      // The nested bind runs before recyclerView is looked up, so anything it throws propagates
      // straight out of this method and is not turned into the missing-ID message below.
      EmptyListViewBinding binding_emptyListContainer = EmptyListViewBinding.bind(emptyListContainer);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentListBinding((ConstraintLayout) rootView, binding_emptyListContainer,
          recyclerView);
    }
    // id holds the last ID assigned before the break, which is always the one whose lookup came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
