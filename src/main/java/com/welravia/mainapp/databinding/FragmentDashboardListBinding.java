/*
 * Binds the dashboard list layout: a CoordinatorLayout root with an error text, a module
 * RecyclerView and a progress bar. bind first takes the root as the layout field, then finds the
 * three children in order, and the constructor runs only after all three are found. The layout
 * field and getRoot refer to the same view. Both inflate overloads create the tree and hand its
 * root to bind.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentDashboardListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView moduleRecyclerView;

  @NonNull
  public final ProgressBar progress;

  private FragmentDashboardListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout layout, @NonNull TextView errorMessage,
      @NonNull RecyclerView moduleRecyclerView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.layout = layout;
    this.errorMessage = errorMessage;
    this.moduleRecyclerView = moduleRecyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params; attaching happens only through the flag
    // check, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardListBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message. Every break follows an assignment
      // to id, so id is always set when the message is built.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.errorMessage;
      TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.moduleRecyclerView;
      RecyclerView moduleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moduleRecyclerView == null) {
        break missingId;
      }

      // Checked last, so if progress and errorMessage are both missing, the message names
      // errorMessage.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object as layout.
      return new FragmentDashboardListBinding((CoordinatorLayout) rootView, layout, errorMessage,
          moduleRecyclerView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
