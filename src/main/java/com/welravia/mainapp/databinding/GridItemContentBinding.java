/*
 * Binds the grid_item_content layout, whose root is itself the single TextView. No child lookup is
 * needed, and both fields refer to the same view. inflate builds the layout and hands it to bind.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welravia.savills.R;

import androidx.viewbinding.ViewBinding;

public final class GridItemContentBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView contentText;

  private GridItemContentBinding(TextView rootView, TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static GridItemContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GridItemContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GridItemContentBinding bind(View rootView) {
    // This is the only check made. With no child lookups there is no missing-id path, and a root
    // that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView contentText = (TextView) rootView;

    return new GridItemContentBinding((TextView) rootView, contentText);
  }
}
