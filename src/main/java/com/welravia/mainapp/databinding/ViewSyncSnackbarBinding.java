/*
 * Exposes a sync snackbar layout under a ConstraintLayout root: an action button, a progress bar,
 * a sync label, info and version texts, and two constraint Groups. Callers inflate through either
 * overload, and both funnel into bind. bind resolves seven children in a fixed order and
 * constructs the binding only after all are found. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ViewSyncSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView syncLabel;

  /**
   * A constraint Group toggles the visibility of the views it references rather than holding them
   * as children.
   */
  @NonNull
  public final Group syncInfoAndVersionGroup;

  @NonNull
  public final TextView syncInfoView;

  @NonNull
  public final Group syncProgressView;

  @NonNull
  public final TextView versionOrUnsyncedInfoView;

  private ViewSyncSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout layout,
      @NonNull TextView syncLabel, @NonNull Group syncInfoAndVersionGroup,
      @NonNull TextView syncInfoView, @NonNull Group syncProgressView,
      @NonNull TextView versionOrUnsyncedInfoView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.layout = layout;
    this.syncLabel = syncLabel;
    this.syncInfoAndVersionGroup = syncInfoAndVersionGroup;
    this.syncInfoView = syncInfoView;
    this.syncProgressView = syncProgressView;
    this.versionOrUnsyncedInfoView = versionOrUnsyncedInfoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSyncSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSyncSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attachToParent true a parent is required
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_sync_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSyncSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id is reported. If progressBar and syncInfoView are both
    // absent, the break after progressBar leaves id at R.id.progressBar.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // layout is the root cast, not a looked-up child, so it needs no id check and is the same
      // object getRoot returns.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The label is stored as syncLabel but found under the id sync, so a missing label is
      // reported with that id's name.
      id = R.id.sync;
      TextView syncLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncLabel == null) {
        break missingId;
      }

      id = R.id.syncInfoAndVersionGroup;
      Group syncInfoAndVersionGroup = ViewBindings.findChildViewById(rootView, id);
      if (syncInfoAndVersionGroup == null) {
        break missingId;
      }

      id = R.id.syncInfoView;
      TextView syncInfoView = ViewBindings.findChildViewById(rootView, id);
      if (syncInfoView == null) {
        break missingId;
      }

      id = R.id.syncProgressView;
      Group syncProgressView = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressView == null) {
        break missingId;
      }

      id = R.id.versionOrUnsyncedInfoView;
      TextView versionOrUnsyncedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (versionOrUnsyncedInfoView == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root throws ClassCastException if the root is some other
      // view type.
      return new ViewSyncSnackbarBinding((ConstraintLayout) rootView, actionButton, progressBar,
          layout, syncLabel, syncInfoAndVersionGroup, syncInfoView, syncProgressView,
          versionOrUnsyncedInfoView);
    }
    // id here is whichever of the seven lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
