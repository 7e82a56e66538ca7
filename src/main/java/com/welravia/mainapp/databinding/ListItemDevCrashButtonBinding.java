/*
 * Wraps a crash-button card: a root CardView and a TextView used as the button. The card field is
 * the root itself, so only the TextView is looked up. The inflate overloads inflate unattached,
 * add the card to the parent on request, and call bind, which returns the binding or throws naming
 * the missing button ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_dev_crash_button.xml
 */
public final class ListItemDevCrashButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView crashButton;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final CardView crashCard;

  /**
   * Private, so instances exist only through bind after crashButton has been found.
   */
  private ListItemDevCrashButtonBinding(@NonNull final CardView rootView,
      @NonNull final TextView crashButton, @NonNull final CardView crashCard) {
    this.rootView = rootView;
    this.crashButton = crashButton;
    this.crashCard = crashCard;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDevCrashButtonBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent leaves the card unattached, with no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDevCrashButtonBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only guides layout parameters. The addView below needs a non-null parent whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_dev_crash_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDevCrashButtonBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.crashButton;
      final TextView crashButton = ViewBindings.findChildViewById(rootView, id);
      if (crashButton == null) {
        break missingId;
      }

      // crashCard is the root cast, not a child lookup, so a root that is not a CardView throws
      // ClassCastException here instead of the missing-view exception.
      final CardView crashCard = (CardView) rootView;

      return new ListItemDevCrashButtonBinding((CardView) rootView, crashButton, crashCard);
    }
    // Only one lookup can fail, so id here is always R.id.crashButton.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
