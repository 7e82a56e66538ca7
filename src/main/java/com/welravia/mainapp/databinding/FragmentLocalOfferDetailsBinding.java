/*
 * Binds the offer details screen, a ScrollView whose content holds the offer, provider and code
 * sections, the date, URL and contact text views, and the ConstraintLayout Groups that cover some
 * of them. The inflate overloads create the tree and pass it to bind, which looks up twenty-three
 * children one after another and stops at the first one missing. Only when all of them are found
 * does the private constructor copy them into final public fields. A caller therefore either
 * receives an instance on which every view is set or gets a NullPointerException that names the
 * missing ID.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentLocalOfferDetailsBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so the sections below live inside its single scrolling child and are
   * reached only through these fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout codeInfo;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding
   * contactInfoGroup hides all of its members together instead of each text view having to be
   * hidden one by one.
   */
  @NonNull
  public final Group contactInfoGroup;

  @NonNull
  public final TextView contactInfoTitle;

  /**
   * Same Group mechanism as contactInfoGroup, covering the description views.
   */
  @NonNull
  public final Group descriptionGroup;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final TextView expirationDateTitle;

  @NonNull
  public final TextView offerContactInfo;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerDescriptionTitle;

  @NonNull
  public final ConstraintLayout offerInfo;

  @NonNull
  public final TextView offerName;

  @NonNull
  public final TextView offerUrl;

  @NonNull
  public final TextView offerUrlDescription;

  /**
   * The field name matches the layout ID R.id.offerUtlTitle exactly; renaming either one without
   * the other breaks the lookup in bind.
   */
  @NonNull
  public final TextView offerUtlTitle;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final ImageView promoCodeImage;

  @NonNull
  public final TextView promoExpiration;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final ConstraintLayout providerInfo;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTitle;

  /**
   * Group for the URL views; toggling its visibility shows or hides them as one unit.
   */
  @NonNull
  public final Group urlGroup;

  /**
   * The parameters are taken positionally in the same order bind passes them. Most are TextViews,
   * so swapping two adjacent arguments would still compile and silently bind the wrong view to a
   * field.
   */
  private FragmentLocalOfferDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout codeInfo, @NonNull Group contactInfoGroup,
      @NonNull TextView contactInfoTitle, @NonNull Group descriptionGroup,
      @NonNull TextView expirationDate, @NonNull TextView expirationDateTitle,
      @NonNull TextView offerContactInfo, @NonNull TextView offerDescription,
      @NonNull TextView offerDescriptionTitle, @NonNull ConstraintLayout offerInfo,
      @NonNull TextView offerName, @NonNull TextView offerUrl,
      @NonNull TextView offerUrlDescription, @NonNull TextView offerUtlTitle,
      @NonNull TextView promoCode, @NonNull ImageView promoCodeImage,
      @NonNull TextView promoExpiration, @NonNull ImageView providerImage,
      @NonNull ConstraintLayout providerInfo, @NonNull TextView providerName,
      @NonNull TextView startDate, @NonNull TextView startDateTitle, @NonNull Group urlGroup) {
    this.rootView = rootView;
    this.codeInfo = codeInfo;
    this.contactInfoGroup = contactInfoGroup;
    this.contactInfoTitle = contactInfoTitle;
    this.descriptionGroup = descriptionGroup;
    this.expirationDate = expirationDate;
    this.expirationDateTitle = expirationDateTitle;
    this.offerContactInfo = offerContactInfo;
    this.offerDescription = offerDescription;
    this.offerDescriptionTitle = offerDescriptionTitle;
    this.offerInfo = offerInfo;
    this.offerName = offerName;
    this.offerUrl = offerUrl;
    this.offerUrlDescription = offerUrlDescription;
    this.offerUtlTitle = offerUtlTitle;
    this.promoCode = promoCode;
    this.promoCodeImage = promoCodeImage;
    this.promoExpiration = promoExpiration;
    this.providerImage = providerImage;
    this.providerInfo = providerInfo;
    this.providerName = providerName;
    this.startDate = startDate;
    this.startDateTitle = startDateTitle;
    this.urlGroup = urlGroup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView root itself; when a parent is given it
    // supplies the layout params, and the root is attached to it only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_local_offer_details, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalOfferDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // If, for example, offerName is absent, the check for it breaks out with id still set to
    // R.id.offerName, so the views listed after it are never searched and that ID is the one
    // reported.
    missingId: {
      id = R.id.codeInfo;
      ConstraintLayout codeInfo = ViewBindings.findChildViewById(rootView, id);
      if (codeInfo == null) {
        break missingId;
      }

      // Groups are found with the same child lookup as ordinary views, so a Group missing from the
      // layout is reported just like a missing text view.
      id = R.id.contactInfoGroup;
      Group contactInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoGroup == null) {
        break missingId;
      }

      id = R.id.contactInfoTitle;
      TextView contactInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitle == null) {
        break missingId;
      }

      id = R.id.descriptionGroup;
      Group descriptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionGroup == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expirationDateTitle;
      TextView expirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTitle == null) {
        break missingId;
      }

      id = R.id.offerContactInfo;
      TextView offerContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerContactInfo == null) {
        break missingId;
      }

      id = R.id.offerDescription;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerDescriptionTitle;
      TextView offerDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.offerInfo;
      ConstraintLayout offerInfo = ViewBindings.findChildViewById(rootView, id);
      if (offerInfo == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.offerUrl;
      TextView offerUrl = ViewBindings.findChildViewById(rootView, id);
      if (offerUrl == null) {
        break missingId;
      }

      id = R.id.offerUrlDescription;
      TextView offerUrlDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerUrlDescription == null) {
        break missingId;
      }

      id = R.id.offerUtlTitle;
      TextView offerUtlTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerUtlTitle == null) {
        break missingId;
      }

      id = R.id.promoCode;
      TextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeImage;
      ImageView promoCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeImage == null) {
        break missingId;
      }

      id = R.id.promoExpiration;
      TextView promoExpiration = ViewBindings.findChildViewById(rootView, id);
      if (promoExpiration == null) {
        break missingId;
      }

      id = R.id.providerImage;
      ImageView providerImage = ViewBindings.findChildViewById(rootView, id);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.providerInfo;
      ConstraintLayout providerInfo = ViewBindings.findChildViewById(rootView, id);
      if (providerInfo == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateTitle;
      TextView startDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (startDateTitle == null) {
        break missingId;
      }

      // Last lookup in the chain; once it passes, every local is non-null and construction can
      // proceed.
      id = R.id.urlGroup;
      Group urlGroup = ViewBindings.findChildViewById(rootView, id);
      if (urlGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a different root type throws
      // ClassCastException instead of the missing-ID exception.
      return new FragmentLocalOfferDetailsBinding((ScrollView) rootView, codeInfo, contactInfoGroup,
          contactInfoTitle, descriptionGroup, expirationDate, expirationDateTitle, offerContactInfo,
          offerDescription, offerDescriptionTitle, offerInfo, offerName, offerUrl,
          offerUrlDescription, offerUtlTitle, promoCode, promoCodeImage, promoExpiration,
          providerImage, providerInfo, providerName, startDate, startDateTitle, urlGroup);
    }
    // Only a break reaches this point, so id names the first child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
