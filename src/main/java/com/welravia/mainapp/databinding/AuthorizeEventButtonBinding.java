/*
 * Inflates or wraps the authorize_event_button layout and keeps direct references to its date,
 * name, button and divider views, so callers avoid repeated lookups. Both inflate overloads end in
 * bind. bind resolves each child by ID in a fixed order, stops at the first one missing and throws
 * an exception carrying that ID's resource name. The root is a ConstraintLayout, and container is
 * that same root object rather than a child, so getRoot() and container return one instance.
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

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class AuthorizeEventButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorizationDate;

  @NonNull
  public final TextView authorizationName;

  @NonNull
  public final TextView authorizeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  private AuthorizeEventButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorizationDate, @NonNull TextView authorizationName,
      @NonNull TextView authorizeButton, @NonNull ConstraintLayout container,
      @NonNull View divider) {
    this.rootView = rootView;
    this.authorizationDate = authorizationDate;
    this.authorizationName = authorizationName;
    this.authorizeButton = authorizeButton;
    this.container = container;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizeEventButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizeEventButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without the
    // inflater attaching the view. Attachment happens only in the next step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.authorize_event_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizeEventButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view. For example, if the name and the button are both absent, the message
    // names authorizationName.
    missingId: {
      id = R.id.authorizationDate;
      TextView authorizationDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorizationDate == null) {
        break missingId;
      }

      id = R.id.authorizationName;
      TextView authorizationName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorizationName == null) {
        break missingId;
      }

      id = R.id.authorizeButton;
      TextView authorizeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorizeButton == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new AuthorizeEventButtonBinding((ConstraintLayout) rootView, authorizationDate,
          authorizationName, authorizeButton, container, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
