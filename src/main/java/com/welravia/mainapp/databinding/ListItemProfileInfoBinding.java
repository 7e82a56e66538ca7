/*
 * Binds the list_item_profile_info layout, a CardView root with a divider View, an EditText and a
 * title TextView, to public final fields. Each inflate overload passes the new root to bind. bind
 * checks the three children in order and creates the binding only if all are found.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemProfileInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View, found under R.id.infoDivider; no subtype is required.
   */
  @NonNull
  public final View infoDivider;

  /**
   * The binding holds only the reference and neither reads nor sets any text.
   */
  @NonNull
  public final EditText infoEditText;

  @NonNull
  public final TextView infoTitle;

  /**
   * Reached only from bind, after three non-null lookups.
   */
  private ListItemProfileInfoBinding(@NonNull CardView rootView, @NonNull View infoDivider,
      @NonNull EditText infoEditText, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.infoDivider = infoDivider;
    this.infoEditText = infoEditText;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout resource list_item_profile_info; its root must be a CardView for bind's cast.
    View root = inflater.inflate(R.layout.list_item_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.infoEditText;
      EditText infoEditText = ViewBindings.findChildViewById(rootView, id);
      if (infoEditText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new ListItemProfileInfoBinding((CardView) rootView, infoDivider, infoEditText,
          infoTitle);
    }
    // For example, with infoDivider present but infoEditText absent, the second break leaves id as
    // R.id.infoEditText, and infoTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
