/*
 * Binds grid_item_header, a layout made of one TextView at its root, so headerText and getRoot
 * return the same object. inflate creates the view and passes it through bind, which does no child
 * lookups.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welravia.savills.R;

import androidx.viewbinding.ViewBinding;

public final class GridItemHeaderBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView headerText;

  private GridItemHeaderBinding(TextView rootView, TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static GridItemHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GridItemHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GridItemHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A plain cast rather than a lookup by id. If the layout root is not the text view itself,
    // this throws ClassCastException.
    TextView headerText = (TextView) rootView;

    return new GridItemHeaderBinding((TextView) rootView, headerText);
  }
}
