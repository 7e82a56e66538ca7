/*
 * Binds sollarix_spinner_item to a typed wrapper. inflate creates the view using the given
 * parent's layout parameters, and bind wraps it after a null check, with no child lookups.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welravia.savills.R;

import androidx.viewbinding.ViewBinding;

/**
 * The root of sollarix_spinner_item is the TextView itself, so rootView and spinnerItemText are the
 * same view.
 */
public final class SollarixSpinnerItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView spinnerItemText;

  private SollarixSpinnerItemBinding(TextView rootView, TextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SollarixSpinnerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, addView is called on
   * parent directly.
   */
  public static SollarixSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sollarix_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SollarixSpinnerItemBinding bind(View rootView) {
    // A null root fails here with the message rootView. A root that is not a TextView passes this
    // check and fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerItemText = (TextView) rootView;

    return new SollarixSpinnerItemBinding((TextView) rootView, spinnerItemText);
  }
}
