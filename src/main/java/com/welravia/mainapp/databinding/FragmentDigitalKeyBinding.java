/*
 * Binds the digital key layout under a ConstraintLayout root. It holds a LinearLayout container,
 * title, description and error text views, an image, a Guideline, a progress bar and a CardView
 * used for retry. The inflate overloads create the tree and pass its root to bind. bind finds all
 * eight children in a fixed order and only then calls the private constructor. Every field is
 * final and non-null once the binding is built, so callers can use any of them without null
 * checks.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentDigitalKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView digitalKeyDescription;

  @NonNull
  public final TextView digitalKeyError;

  @NonNull
  public final AppCompatImageView digitalKeyImage;

  @NonNull
  public final TextView digitalKeyTitle;

  /**
   * A Guideline positions other views in a ConstraintLayout rather than showing anything, yet bind
   * still requires it to be present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as CardView, so the retry control is the card itself rather than a button inside it.
   */
  @NonNull
  public final CardView retry;

  private FragmentDigitalKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView digitalKeyDescription,
      @NonNull TextView digitalKeyError, @NonNull AppCompatImageView digitalKeyImage,
      @NonNull TextView digitalKeyTitle, @NonNull Guideline guideline,
      @NonNull ProgressBar progress, @NonNull CardView retry) {
    this.rootView = rootView;
    this.container = container;
    this.digitalKeyDescription = digitalKeyDescription;
    this.digitalKeyError = digitalKeyError;
    this.digitalKeyImage = digitalKeyImage;
    this.digitalKeyTitle = digitalKeyTitle;
    this.guideline = guideline;
    this.progress = progress;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDigitalKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDigitalKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params; attaching happens only through
    // the flag, which fails at addView if the parent is null.
    View root = inflater.inflate(R.layout.fragment_digital_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDigitalKeyBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    // Each of the eight lookups records id first. For example, if guideline is missing, container
    // through digitalKeyTitle have been found, the break leaves id at R.id.guideline, and the
    // exception names it.
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.digitalKeyDescription;
      TextView digitalKeyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digitalKeyDescription == null) {
        break missingId;
      }

      id = R.id.digitalKeyError;
      TextView digitalKeyError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digitalKeyError == null) {
        break missingId;
      }

      // If the view with this id is not an AppCompatImageView, the cast throws ClassCastException
      // rather than the missing-view exception.
      id = R.id.digitalKeyImage;
      AppCompatImageView digitalKeyImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (digitalKeyImage == null) {
        break missingId;
      }

      id = R.id.digitalKeyTitle;
      TextView digitalKeyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (digitalKeyTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      CardView retry = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentDigitalKeyBinding((ConstraintLayout) rootView, container,
          digitalKeyDescription, digitalKeyError, digitalKeyImage, digitalKeyTitle, guideline,
          progress, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
