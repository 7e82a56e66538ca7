/*
 * Binds form_about, a LinearLayout root holding an included section and a text view. The section
 * is found as a plain View and then bound as a ListItemDashboardSectionBinding, so callers reach
 * its own children through aboutFormSection. A missing section or text view ends in a
 * NullPointerException naming the first absent ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class FormAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemDashboardSectionBinding aboutFormSection;

  @NonNull
  public final TextView aboutFormView;

  private FormAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemDashboardSectionBinding aboutFormSection,
      @NonNull TextView aboutFormView) {
    this.rootView = rootView;
    this.aboutFormSection = aboutFormSection;
    this.aboutFormView = aboutFormView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboutFormSection;
      // Not cast here; the included layout's root type is left to
      // ListItemDashboardSectionBinding.bind.
      View aboutFormSection = ViewBindings.findChildViewById(rootView, id);
      if (aboutFormSection == null) {
        break missingId;
      }
      // This nested bind runs before aboutFormView is looked up, so any exception it raises
      // surfaces ahead of a missing aboutFormView.
      ListItemDashboardSectionBinding binding_aboutFormSection = ListItemDashboardSectionBinding.bind(aboutFormSection);

      id = R.id.aboutFormView;
      TextView aboutFormView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutFormView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if form_about's top element is not a
      // LinearLayout.
      return new FormAboutBinding((LinearLayout) rootView, binding_aboutFormSection, aboutFormView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
