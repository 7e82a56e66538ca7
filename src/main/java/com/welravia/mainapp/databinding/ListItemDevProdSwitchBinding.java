/*
 * Wraps a card holding a single Switch under a root CardView. The inflate overloads inflate
 * unattached, optionally call addView on the parent, and then call bind, which also accepts an
 * existing view. bind looks up the switch and either returns the binding or throws a
 * NullPointerException naming the missing switch ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * This class is implementation of {@link ViewBinding} which hold references to views in
 * list_item_dev_prod_switch.xml
 */
public final class ListItemDevProdSwitchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Switch productionSwitch;

  /**
   * Private, so instances come only from bind after the switch has been found.
   */
  private ListItemDevProdSwitchBinding(@NonNull final CardView rootView,
      @NonNull final Switch productionSwitch) {
    this.rootView = rootView;
    this.productionSwitch = productionSwitch;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDevProdSwitchBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the card is not attached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDevProdSwitchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. addView below
    // throws if parent is null while attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_dev_prod_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDevProdSwitchBinding bind(@NonNull final View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // This block has only one lookup, so reaching the code after it always means productionSwitch
    // was missing.
    missingId: {
      id = R.id.productionSwitch;
      final Switch productionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (productionSwitch == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a CardView throws ClassCastException
      // only after the switch is found.
      return new ListItemDevProdSwitchBinding((CardView) rootView, productionSwitch);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
