/*
 * Holds typed references into list_item_balance_card: a ConstraintLayout root with a balance
 * value, its title and an AppCompatButton. inflate creates the tree, adds it to the parent when
 * asked, and passes it to bind. bind checks the three children in the order balance,
 * balance_title, makePayment and reports the first one that is missing.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemBalanceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final AppCompatButton makePayment;

  private ListItemBalanceCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView balanceTitle, @NonNull AppCompatButton makePayment) {
    this.rootView = rootView;
    this.balance = balance;
    this.balanceTitle = balanceTitle;
    this.makePayment = makePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the card's own ConstraintLayout. A
    // non-null parent only contributes layout params.
    View root = inflater.inflate(R.layout.list_item_balance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBalanceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The layout id is the snake_case balance_title while the field is balanceTitle. Renaming
      // either side means updating this lookup.
      id = R.id.balance_title;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.makePayment;
      // The assignment to AppCompatButton needs the layout element to be that class or a subclass.
      // Otherwise a ClassCastException is thrown instead of the missing-view error.
      AppCompatButton makePayment = ViewBindings.findChildViewById(rootView, id);
      if (makePayment == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is another type. Unlike the CardView bindings, no container field aliases the
      // root.
      return new ListItemBalanceCardBinding((ConstraintLayout) rootView, balance, balanceTitle,
          makePayment);
    }
    // Only a break reaches this point, with id left on the first child not found, for example
    // balance_title when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
