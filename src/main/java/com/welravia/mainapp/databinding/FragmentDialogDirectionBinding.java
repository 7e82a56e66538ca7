/*
 * Binds the direction dialog layout: a LinearLayout root holding a text view for the direction and
 * three buttons for cancel, copy to clipboard and open map. bind reuses the root as the layout
 * field, then finds the four children in order before it constructs the binding. If any child is
 * missing, bind throws a NullPointerException that names it. The binding attaches no handlers to
 * the buttons; it only exposes them.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentDialogDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root without an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button directionDialogCancel;

  @NonNull
  public final Button directionDialogCopyToClipboard;

  /**
   * The only TextView here; the other three children are Buttons, and each cast in bind must match
   * the widget type the layout actually uses.
   */
  @NonNull
  public final TextView directionDialogDirection;

  @NonNull
  public final Button directionDialogOpenMap;

  private FragmentDialogDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull Button directionDialogCancel,
      @NonNull Button directionDialogCopyToClipboard,
      @NonNull TextView directionDialogDirection, @NonNull Button directionDialogOpenMap) {
    this.rootView = rootView;
    this.layout = layout;
    this.directionDialogCancel = directionDialogCancel;
    this.directionDialogCopyToClipboard = directionDialogCopyToClipboard;
    this.directionDialogDirection = directionDialogDirection;
    this.directionDialogOpenMap = directionDialogOpenMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params while attaching stays with the flag below,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_dialog_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDirectionBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.directionDialogCancel;
      Button directionDialogCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (directionDialogCancel == null) {
        break missingId;
      }

      id = R.id.directionDialogCopyToClipboard;
      Button directionDialogCopyToClipboard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (directionDialogCopyToClipboard == null) {
        break missingId;
      }

      id = R.id.directionDialogDirection;
      TextView directionDialogDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (directionDialogDirection == null) {
        break missingId;
      }

      // Last check, so reaching the constructor means all four children were found. For example,
      // with only directionDialogOpenMap absent, the message names it after three successful
      // lookups.
      id = R.id.directionDialogOpenMap;
      Button directionDialogOpenMap = (Button) ViewBindings.findChildViewById(rootView, id);
      if (directionDialogOpenMap == null) {
        break missingId;
      }

      return new FragmentDialogDirectionBinding((LinearLayout) rootView, layout,
          directionDialogCancel, directionDialogCopyToClipboard, directionDialogDirection,
          directionDialogOpenMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
