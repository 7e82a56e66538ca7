/*
 * Builds the disclaimer screen from its layout resource and holds direct references to its
 * continue button, title and text. Both inflate overloads end in bind, which looks each child up
 * beneath a FrameLayout root and constructs the object only after every lookup has succeeded.
 * Every public field is therefore non-null on any instance a caller receives; if a view is absent,
 * the caller gets an exception instead.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentLifestyleDisclaimerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView disclaimerTitle;

  private FragmentLifestyleDisclaimerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull TextView disclaimerText,
      @NonNull TextView disclaimerTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.disclaimerText = disclaimerText;
    this.disclaimerTitle = disclaimerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifestyleDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root's own layout attributes are not resolved against any
    // container, so whoever adds the returned root later supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifestyleDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // left to the addView below because inflating with attach true would return the parent, not
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_lifestyle_disclaimer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifestyleDisclaimerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimerTitle;
      TextView disclaimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type ends in
      // ClassCastException here rather than in the missing-ID message.
      return new FragmentLifestyleDisclaimerBinding((FrameLayout) rootView, continueButton,
          disclaimerText, disclaimerTitle);
    }
    // Reached only through a break, so id still holds the resource whose lookup returned null, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
