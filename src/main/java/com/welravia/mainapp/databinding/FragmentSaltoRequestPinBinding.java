/*
 * Inflates the PIN-request layout and binds its ConstraintLayout root plus five children: two text
 * views, a CardView, and a ProgressBar and TextView bound next to that card. inflate delegates to
 * bind, which searches for each id in turn and throws naming the first one not found.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FragmentSaltoRequestPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryCodeRequiredDescription;

  @NonNull
  public final TextView entryCodeRequiredTitle;

  /**
   * A CardView that is bound separately from requestPinProgress and requestPinTitle, so the
   * progress bar and text can be changed without looking inside the card.
   */
  @NonNull
  public final CardView requestPin;

  @NonNull
  public final ProgressBar requestPinProgress;

  @NonNull
  public final TextView requestPinTitle;

  private FragmentSaltoRequestPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryCodeRequiredDescription, @NonNull TextView entryCodeRequiredTitle,
      @NonNull CardView requestPin, @NonNull ProgressBar requestPinProgress,
      @NonNull TextView requestPinTitle) {
    this.rootView = rootView;
    this.entryCodeRequiredDescription = entryCodeRequiredDescription;
    this.entryCodeRequiredTitle = entryCodeRequiredTitle;
    this.requestPin = requestPin;
    this.requestPinProgress = requestPinProgress;
    this.requestPinTitle = requestPinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaltoRequestPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaltoRequestPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. addView attaches afterwards, which fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_salto_request_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaltoRequestPinBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports precisely the view that was missing.
    missingId: {
      id = R.id.entryCodeRequiredDescription;
      TextView entryCodeRequiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (entryCodeRequiredDescription == null) {
        break missingId;
      }

      id = R.id.entryCodeRequiredTitle;
      TextView entryCodeRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryCodeRequiredTitle == null) {
        break missingId;
      }

      id = R.id.requestPin;
      CardView requestPin = ViewBindings.findChildViewById(rootView, id);
      if (requestPin == null) {
        break missingId;
      }

      id = R.id.requestPinProgress;
      ProgressBar requestPinProgress = ViewBindings.findChildViewById(rootView, id);
      if (requestPinProgress == null) {
        break missingId;
      }

      id = R.id.requestPinTitle;
      TextView requestPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestPinTitle == null) {
        break missingId;
      }

      // Three TextViews go in by position, so their order must match the constructor or the fields
      // would point at the wrong text.
      return new FragmentSaltoRequestPinBinding((ConstraintLayout) rootView,
          entryCodeRequiredDescription, entryCodeRequiredTitle, requestPin, requestPinProgress,
          requestPinTitle);
    }
    // Builds the exception message from the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
