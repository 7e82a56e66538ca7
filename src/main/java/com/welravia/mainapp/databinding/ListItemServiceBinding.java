/*
 * Binds a service card row, with image, name, description, chevron and a ConstraintLayout
 * container, to typed fields. Inflation hands the root to bind, which resolves the children by id
 * in a fixed order and reuses the root itself as the card field. If any lookup returns null, it
 * throws with the first missing id's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemServiceBinding implements ViewBinding {

  /**
   * The row's root card; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ConstraintLayout constraintContainer;

  /**
   * Not a child: bind stores the root view here, so card and getRoot refer to the same CardView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final ImageView serviceImage;

  /**
   * The name of the service.
   */
  @NonNull
  public final TextView serviceName;

  /**
   * Private; every field is checked non-null in bind before this runs, matching the NonNull
   * annotations.
   */
  private ListItemServiceBinding(@NonNull final CardView rootView, @NonNull final ImageView chevron,
      @NonNull final ConstraintLayout constraintContainer, @NonNull final CardView card,
      @NonNull final TextView serviceDescription, @NonNull final ImageView serviceImage,
      @NonNull final TextView serviceName) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.constraintContainer = constraintContainer;
    this.card = card;
    this.serviceDescription = serviceDescription;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; the explicit
    // addView below does the attaching.
    final View root = inflater.inflate(R.layout.list_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceBinding bind(@NonNull final View rootView) {
    int id;
    // Lookup order is chevron, constraintContainer, serviceDescription, serviceImage, serviceName.
    // Id is updated before each one so the error message names the failing view.
    missingId: {
      id = R.id.chevron;
      final ImageView chevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      final ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      // No lookup and no id change here, so it can never be the cause of the error path. The cast
      // throws ClassCastException if the root is not a CardView.
      final CardView card = (CardView) rootView;

      id = R.id.serviceDescription;
      final TextView serviceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceImage;
      final ImageView serviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      final TextView serviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new ListItemServiceBinding((CardView) rootView, chevron, constraintContainer, card,
          serviceDescription, serviceImage, serviceName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
