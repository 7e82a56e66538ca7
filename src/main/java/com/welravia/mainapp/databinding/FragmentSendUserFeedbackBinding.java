/*
 * Inflates the feedback layout and binds eight children to a ConstraintLayout root. There are two
 * EditTexts, each with a ConstraintLayout container and a title TextView, plus two hint TextViews.
 * bind looks up every child by its own id and throws naming the first missing one. The containers
 * are therefore found by id rather than reached through their EditTexts.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FragmentSendUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText contactEmail;

  /**
   * A nested ConstraintLayout, distinct from the root even though both have the same type, so it
   * must not be confused with getRoot.
   */
  @NonNull
  public final ConstraintLayout contactEmailContainer;

  @NonNull
  public final TextView contactEmailTitle;

  @NonNull
  public final EditText feedback;

  /**
   * The second nested ConstraintLayout child. It is also distinct from the root and is bound only
   * because the layout gives it an id.
   */
  @NonNull
  public final ConstraintLayout feedbackContainer;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView sendFeedbackHint;

  @NonNull
  public final TextView sendFeedbackPlayStoreHint;

  private FragmentSendUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contactEmail, @NonNull ConstraintLayout contactEmailContainer,
      @NonNull TextView contactEmailTitle, @NonNull EditText feedback,
      @NonNull ConstraintLayout feedbackContainer, @NonNull TextView feedbackTitle,
      @NonNull TextView sendFeedbackHint, @NonNull TextView sendFeedbackPlayStoreHint) {
    this.rootView = rootView;
    this.contactEmail = contactEmail;
    this.contactEmailContainer = contactEmailContainer;
    this.contactEmailTitle = contactEmailTitle;
    this.feedback = feedback;
    this.feedbackContainer = feedbackContainer;
    this.feedbackTitle = feedbackTitle;
    this.sendFeedbackHint = sendFeedbackHint;
    this.sendFeedbackPlayStoreHint = sendFeedbackPlayStoreHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the break report which of the eight views was not found.
    // The first failure in this order wins.
    missingId: {
      id = R.id.contactEmail;
      EditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactEmailContainer;
      // The lookup result is typed as ConstraintLayout, so the view with this id must be one.
      ConstraintLayout contactEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailContainer == null) {
        break missingId;
      }

      id = R.id.contactEmailTitle;
      TextView contactEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTitle == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      ConstraintLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.sendFeedbackHint;
      TextView sendFeedbackHint = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackHint == null) {
        break missingId;
      }

      id = R.id.sendFeedbackPlayStoreHint;
      TextView sendFeedbackPlayStoreHint = ViewBindings.findChildViewById(rootView, id);
      if (sendFeedbackPlayStoreHint == null) {
        break missingId;
      }

      // Arguments are positional and repeat types: two EditTexts, three ConstraintLayouts counting
      // the root, and four TextViews. A swapped pair would compile yet bind the wrong views.
      return new FragmentSendUserFeedbackBinding((ConstraintLayout) rootView, contactEmail,
          contactEmailContainer, contactEmailTitle, feedback, feedbackContainer, feedbackTitle,
          sendFeedbackHint, sendFeedbackPlayStoreHint);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
