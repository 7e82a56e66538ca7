/*
 * Inflates or wraps activity_fragment, whose root must itself be a FrameLayout because bind casts
 * it.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;

/**
 * Binding for activity_fragment, whose root is the FrameLayout "fragment" that holds the activity's
 * fragment, so rootView and fragment are the same object.
 */
public final class ActivityFragmentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fragment;

  private ActivityFragmentBinding(FrameLayout rootView, FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  public static ActivityFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so the layout's own root
    // is returned; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than FrameLayout throws ClassCastException here.
    FrameLayout fragment = (FrameLayout) rootView;

    return new ActivityFragmentBinding(fragment, fragment);
  }
}
