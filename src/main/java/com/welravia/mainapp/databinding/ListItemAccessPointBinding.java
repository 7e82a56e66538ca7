/*
 * Holds typed references to the list_item_access_point row: a ConstraintLayout containing a
 * bookmark image, a lock-name text and a progress bar. inflate builds the row and passes it to
 * bind. bind looks up the three children in order and either returns the binding or throws, naming
 * the first absent id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemAccessPointBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bookmark;

  public final TextView lockName;

  public final ProgressBar progress;

  private ListItemAccessPointBinding(ConstraintLayout rootView,
      ImageView bookmark, TextView lockName, ProgressBar progress) {
    this.rootView = rootView;
    this.bookmark = bookmark;
    this.lockName = lockName;
    this.progress = progress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemAccessPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAccessPointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the row from the parent's layout parameters
    // without attaching it. Attachment happens only when asked for, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.list_item_access_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAccessPointBinding bind(View rootView) {
    int id;
    // Children are checked in the order bookmark, lockName, progress. If two are missing, only the
    // earlier one in that order is reported.
    missingId: {
      id = R.id.bookmark;
      ImageView bookmark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.lockName;
      TextView lockName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockName == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new ListItemAccessPointBinding((ConstraintLayout) rootView, bookmark, lockName,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
