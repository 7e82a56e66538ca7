/*
 * Binds the total row of the request-info product list: a divider, a guideline and the total label
 * and price text views under a ConstraintLayout root. bind looks the four ids up in order. It
 * throws a NullPointerException with the first missing id's resource name, or otherwise constructs
 * the binding. The inflate overloads only inflate the layout and delegate to bind.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentRequestInfoProductTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound from the layout id divider with no cast, so any view type satisfies it.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalText;

  private FragmentRequestInfoProductTotalBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View dividerView, @NonNull Guideline guideline, @NonNull TextView totalPrice,
      @NonNull TextView totalText) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.totalPrice = totalPrice;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRequestInfoProductTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestInfoProductTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching, when requested, happens through addView.
    View root = inflater.inflate(R.layout.fragment_request_info_product_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestInfoProductTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each break below jumps straight to the throw. If both totalPrice and totalText are missing,
    // totalPrice is reported because it is looked up first.
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrongly typed root surfaces as
      // ClassCastException only once all four views were found.
      return new FragmentRequestInfoProductTotalBinding((ConstraintLayout) rootView, dividerView,
          guideline, totalPrice, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
