/*
 * Binds the list_item_profile_picker_item layout, a CardView root with one TextView child, and
 * builds the object through bind after inflation.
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

public final class ListItemProfilePickerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child view; found under R.id.pickerItemName.
   */
  @NonNull
  public final TextView pickerItemName;

  /**
   * Keeps the root and its one child; both are non-null once bind calls this.
   */
  private ListItemProfilePickerItemBinding(@NonNull CardView rootView,
      @NonNull TextView pickerItemName) {
    this.rootView = rootView;
    this.pickerItemName = pickerItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProfilePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProfilePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view is returned detached and parent may be null.
    View root = inflater.inflate(R.layout.list_item_profile_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProfilePickerItemBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, the block is left with its id set.
    int id;
    // Even with a single lookup, the block routes the absent case to the shared error code below.
    missingId: {
      id = R.id.pickerItemName;
      TextView pickerItemName = ViewBindings.findChildViewById(rootView, id);
      if (pickerItemName == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a CardView.
      return new ListItemProfilePickerItemBinding((CardView) rootView, pickerItemName);
    }
    // id can only be R.id.pickerItemName here, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
