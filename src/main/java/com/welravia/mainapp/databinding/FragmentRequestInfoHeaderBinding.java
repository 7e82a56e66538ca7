/*
 * Binds the request-info header layout, rooted at a ConstraintLayout, to typed references for the
 * provider container, request name, provider image, provider name and provider website views. Both
 * inflate overloads inflate the layout and hand the result to bind. bind looks each id up in turn
 * and throws a NullPointerException naming the first missing one. Otherwise the private
 * constructor stores the views, so every public field of a returned binding is non-null.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentRequestInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * This container is itself a ConstraintLayout nested under the root. The cast in bind throws
   * ClassCastException if the layout declares this id with another class.
   */
  @NonNull
  public final ConstraintLayout providerInfoContainer;

  /**
   * Bound from the layout id requestName.
   */
  @NonNull
  public final TextView requestNameText;

  @NonNull
  public final ImageView serviceProviderImage;

  @NonNull
  public final TextView serviceProviderName;

  @NonNull
  public final TextView serviceProviderWebsite;

  private FragmentRequestInfoHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout providerInfoContainer, @NonNull TextView requestNameText,
      @NonNull ImageView serviceProviderImage, @NonNull TextView serviceProviderName,
      @NonNull TextView serviceProviderWebsite) {
    this.rootLayout = rootLayout;
    this.providerInfoContainer = providerInfoContainer;
    this.requestNameText = requestNameText;
    this.serviceProviderImage = serviceProviderImage;
    this.serviceProviderName = serviceProviderName;
    this.serviceProviderWebsite = serviceProviderWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRequestInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_request_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestInfoHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.providerInfoContainer;
      ConstraintLayout providerInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (providerInfoContainer == null) {
        break missingId;
      }

      id = R.id.requestName;
      TextView requestNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requestNameText == null) {
        break missingId;
      }

      id = R.id.serviceProviderImage;
      ImageView serviceProviderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderImage == null) {
        break missingId;
      }

      id = R.id.serviceProviderName;
      TextView serviceProviderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderName == null) {
        break missingId;
      }

      id = R.id.serviceProviderWebsite;
      TextView serviceProviderWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceProviderWebsite == null) {
        break missingId;
      }

      return new FragmentRequestInfoHeaderBinding((ConstraintLayout) rootView,
          providerInfoContainer, requestNameText, serviceProviderImage, serviceProviderName,
          serviceProviderWebsite);
    }
    // id still holds the value whose lookup failed, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
