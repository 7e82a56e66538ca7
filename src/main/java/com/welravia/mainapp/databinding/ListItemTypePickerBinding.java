/*
 * Binds a type-picker card row, a type name and a checked indicator image, to typed fields. bind
 * reuses the root as the card field, then looks up the indicator and the name by id, building the
 * holder only when both are found.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemTypePickerBinding implements ViewBinding {

  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView checkedIndicator;

  @NonNull
  public final TextView typeName;

  private ListItemTypePickerBinding(@NonNull final CardView rootView,
      @NonNull final CardView card, @NonNull final ImageView checkedIndicator,
      @NonNull final TextView typeName) {
    this.rootView = rootView;
    this.card = card;
    this.checkedIndicator = checkedIndicator;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTypePickerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTypePickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false. Attaching happens below
    // and needs a non-null parent.
    final View root = inflater.inflate(R.layout.list_item_type_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTypePickerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // No lookup precedes this, so id is first set on the next line. The cast throws
      // ClassCastException if the root is not a CardView.
      final CardView card = (CardView) rootView;

      id = R.id.checkedIndicator;
      final ImageView checkedIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkedIndicator == null) {
        break missingId;
      }

      id = R.id.typeName;
      final TextView typeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      return new ListItemTypePickerBinding((CardView) rootView, card, checkedIndicator, typeName);
    }
    // Reached only by a break, when id holds checkedIndicator's or typeName's id.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
