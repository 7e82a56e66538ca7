/*
 * Wraps the list_item_powered_by_sollarix layout, whose root is a lone ImageView with no child
 * fields. inflate delegates to bind, which only null-checks and casts the root.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBinding;

public final class ListItemPoweredBySollarixBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ListItemPoweredBySollarixBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPoweredBySollarixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPoweredBySollarixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_powered_by_sollarix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPoweredBySollarixBinding bind(@NonNull View rootView) {
    // Guards against a null passed despite the annotation, giving a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView; there are no children to resolve.
    return new ListItemPoweredBySollarixBinding((ImageView) rootView);
  }
}
