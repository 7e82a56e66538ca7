/*
 * Binds the local offers list screen: three Spinners, a header card, a filter bar with a name and
 * close button, the offers RecyclerView and an included empty-state view. bind looks the children
 * up in a fixed order and wraps the included view in its own EmptyListViewBinding before going on.
 * The private constructor runs only after all of them are found. Every field is therefore set on
 * any instance returned, and the first missing ID otherwise ends the call with an exception.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentLocalOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final Spinner distanceSpinner;

  /**
   * Nested binding for the included empty-state layout; its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final EmptyListViewBinding emptyListContainer;

  @NonNull
  public final ImageView filterCloseButton;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final Spinner recentSpinner;

  /**
   * Three parameters are Spinners in a row, so their order must match bind's call exactly; a swap
   * would compile and wire the wrong spinner to a field.
   */
  private FragmentLocalOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner categorySpinner, @NonNull Spinner distanceSpinner,
      @NonNull EmptyListViewBinding emptyListContainer, @NonNull ImageView filterCloseButton,
      @NonNull ConstraintLayout filterLayout, @NonNull TextView filterName,
      @NonNull CardView headerCard, @NonNull RecyclerView offersList,
      @NonNull Spinner recentSpinner) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.distanceSpinner = distanceSpinner;
    this.emptyListContainer = emptyListContainer;
    this.filterCloseButton = filterCloseButton;
    this.filterLayout = filterLayout;
    this.filterName = filterName;
    this.headerCard = headerCard;
    this.offersList = offersList;
    this.recentSpinner = recentSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, and attachToParent decides
    // afterwards whether it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_local_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalOffersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.categorySpinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.distanceSpinner;
      Spinner distanceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (distanceSpinner == null) {
        break missingId;
      }

      // The included container is found as a plain View first; a null here reports
      // R.id.emptyListContainer like any other missing child.
      id = R.id.emptyListContainer;
      View emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the chain, so anything it throws escapes before
      // filterCloseButton and later views are looked up, and the message below is never built for
      // it.
      EmptyListViewBinding binding_emptyListContainer = EmptyListViewBinding.bind(emptyListContainer);

      id = R.id.filterCloseButton;
      ImageView filterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (filterCloseButton == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.headerCard;
      CardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.offersList;
      RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.recentSpinner;
      Spinner recentSpinner = ViewBindings.findChildViewById(rootView, id);
      if (recentSpinner == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentLocalOffersBinding((ConstraintLayout) rootView, categorySpinner,
          distanceSpinner, binding_emptyListContainer, filterCloseButton, filterLayout, filterName,
          headerCard, offersList, recentSpinner);
    }
    // id is left at the value set just before the failing lookup, so the message names exactly
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
