/*
 * Binds the header row of the request-info product list under a ConstraintLayout root: a title
 * text, column headers for item, quantity and charge amount, and two guidelines. bind resolves the
 * six ids in a fixed order and constructs the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first missing id. Both inflate overloads end in bind.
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

public final class FragmentRequestInfoProductsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bound from the layout id chargeAmtHeader.
   */
  @NonNull
  public final TextView chargeAmountHeader;

  /**
   * The ids guideline1 and guideline2 are also bound by the product item layout. findChildViewById
   * searches only under this binding's root, so each binding gets the guidelines of its own
   * inflated layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView itemHeader;

  @NonNull
  public final TextView productsHeaderText;

  @NonNull
  public final TextView quantityHeader;

  private FragmentRequestInfoProductsHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView chargeAmountHeader, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull TextView itemHeader,
      @NonNull TextView productsHeaderText, @NonNull TextView quantityHeader) {
    this.rootLayout = rootLayout;
    this.chargeAmountHeader = chargeAmountHeader;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.itemHeader = itemHeader;
    this.productsHeaderText = productsHeaderText;
    this.quantityHeader = quantityHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRequestInfoProductsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestInfoProductsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching stays with addView, so
    // the view handed to bind is this layout's root.
    View root = inflater.inflate(R.layout.fragment_request_info_products_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestInfoProductsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. For example, if both itemHeader and
    // quantityHeader are missing, itemHeader is named because it is checked first.
    missingId: {
      id = R.id.chargeAmtHeader;
      TextView chargeAmountHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chargeAmountHeader == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.itemHeader;
      TextView itemHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.productsHeaderText;
      TextView productsHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productsHeaderText == null) {
        break missingId;
      }

      id = R.id.quantityHeader;
      TextView quantityHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityHeader == null) {
        break missingId;
      }

      return new FragmentRequestInfoProductsHeaderBinding((ConstraintLayout) rootView,
          chargeAmountHeader, guideline1, guideline2, itemHeader, productsHeaderText,
          quantityHeader);
    }
    // id still holds the failing lookup's value because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
