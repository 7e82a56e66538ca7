/*
 * Gives typed access to the list_item_profile_user_feedback layout: a CardView root with a chevron
 * ImageView and a feedback title TextView. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up both children and builds an immutable binding that holds only those view
 * references and the root.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemProfileUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView sendUsFeedbackTitle;

  private ListItemProfileUserFeedbackBinding(@NonNull CardView rootView,
      @NonNull ImageView chevron, @NonNull TextView sendUsFeedbackTitle) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.sendUsFeedbackTitle = sendUsFeedbackTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfileUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfileUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from the parent, while
    // attaching stays under attachToParent; attaching with a null parent would throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_profile_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfileUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, chevron then title, and the first one missing breaks out, so the
    // exception names that ID even if the later view is also absent.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.sendUsFeedbackTitle;
      TextView sendUsFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendUsFeedbackTitle == null) {
        break missingId;
      }

      return new ListItemProfileUserFeedbackBinding((CardView) rootView, chevron,
          sendUsFeedbackTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
