package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welravia.savills.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Typed as View, unlike the other fields, so callers get no container-specific methods from
   * getRoot without casting it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout aboutContainer;

  /**
   * Guidelines are bound like any other child, so removing one from the layout makes bind fail
   * even though code may never read it.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView copyright;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final ViewPager logoViewPager;

  @NonNull
  public final TextView policyButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView termsButton;

  /**
   * The name is a layout ID as it stands; bind looks it up through R.id.version.
   */
  @NonNull
  public final TextView version;

  private FragmentLoginBinding(@NonNull View rootView, @NonNull ConstraintLayout aboutContainer,
      @NonNull Guideline bottomGuideline, @NonNull TextView copyright,
      @NonNull Guideline leftGuideline, @NonNull AppCompatButton loginButton,
      @NonNull ConstraintLayout loginContainer, @NonNull ViewPager logoViewPager,
      @NonNull TextView policyButton, @NonNull Guideline rightGuideline,
      @NonNull TextView termsButton, @NonNull TextView version) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
    this.bottomGuideline = bottomGuideline;
    this.copyright = copyright;
    this.leftGuideline = leftGuideline;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.logoViewPager = logoViewPager;
    this.policyButton = policyButton;
    this.rightGuideline = rightGuideline;
    this.termsButton = termsButton;
    this.version = version;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for resolving layout params; attaching happens below, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The order of the checks below decides which ID is reported when several are missing: with
    // both loginButton and version absent, the break happens at loginButton and version is never
    // searched.
    missingId: {
      id = R.id.aboutContainer;
      ConstraintLayout aboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutContainer == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.copyright;
      TextView copyright = ViewBindings.findChildViewById(rootView, id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.logoViewPager;
      ViewPager logoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (logoViewPager == null) {
        break missingId;
      }

      id = R.id.policyButton;
      TextView policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.termsButton;
      TextView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root is passed through uncast, which is why a different root type does not cause a
      // ClassCastException here.
      return new FragmentLoginBinding(rootView, aboutContainer, bottomGuideline, copyright,
          leftGuideline, loginButton, loginContainer, logoViewPager, policyButton, rightGuideline,
          termsButton, version);
    }
    // Reached only via a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
