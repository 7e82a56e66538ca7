/*
 * Gives typed access to the list_item_frontdesk_instructions card: twenty-one children found by id
 * plus the root card, including main and expanded sections, start and expire dates with titles,
 * edit and expire-now controls, four dividers and a photo. inflate creates the tree and passes its
 * root to bind. bind checks each id in a fixed order, reports the first absent one by resource
 * name, and otherwise builds the instance through the private constructor, the only place one is
 * made.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemFrontdeskInstructionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from id barrier2, not barrier.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The root card under a public name, taken from the root rather than looked up by id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * A ConstraintLayout, not a Button; its label is the separate editButtonText view.
   */
  @NonNull
  public final ConstraintLayout editButton;

  @NonNull
  public final TextView editButtonText;

  @NonNull
  public final ConstraintLayout expandedBox;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final TextView expireDateTitle;

  /**
   * Also a ConstraintLayout, with its label in expireNowText.
   */
  @NonNull
  public final ConstraintLayout expireNowButton;

  @NonNull
  public final TextView expireNowText;

  @NonNull
  public final ConstraintLayout mainBox;

  @NonNull
  public final ConstraintLayout nonConnectionBox;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View translucency;

  /**
   * Bound from id unsynched_indicator.
   */
  @NonNull
  public final TextView unsynchedIndicator;

  /**
   * Only bind calls this, after each lookup has returned a non-null view, so every field of an
   * instance holds a view.
   */
  private ListItemFrontdeskInstructionsBinding(@NonNull CardView rootView,
      @NonNull Barrier barrier, @NonNull CardView cardView, @NonNull TextView description,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ConstraintLayout editButton,
      @NonNull TextView editButtonText, @NonNull ConstraintLayout expandedBox,
      @NonNull TextView expireDate, @NonNull TextView expireDateTitle,
      @NonNull ConstraintLayout expireNowButton, @NonNull TextView expireNowText,
      @NonNull ConstraintLayout mainBox, @NonNull ConstraintLayout nonConnectionBox,
      @NonNull ImageView photo, @NonNull TextView startDate, @NonNull TextView startDateTitle,
      @NonNull TextView title, @NonNull View translucency, @NonNull TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cardView = cardView;
    this.description = description;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editButton = editButton;
    this.editButtonText = editButtonText;
    this.expandedBox = expandedBox;
    this.expireDate = expireDate;
    this.expireDateTitle = expireDateTitle;
    this.expireNowButton = expireNowButton;
    this.expireNowText = expireNowText;
    this.mainBox = mainBox;
    this.nonConnectionBox = nonConnectionBox;
    this.photo = photo;
    this.startDate = startDate;
    this.startDateTitle = startDateTitle;
    this.title = title;
    this.translucency = translucency;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFrontdeskInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFrontdeskInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return the parent, and bind needs
    // the card root; the attaching is done by addView below.
    View root = inflater.inflate(R.layout.list_item_frontdesk_instructions, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFrontdeskInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barrier2;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast comes before the other lookups, so a root that is not a CardView throws
      // ClassCastException rather than the missing-id message.
      CardView cardView = (CardView) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.editButton;
      ConstraintLayout editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.editButtonText;
      TextView editButtonText = ViewBindings.findChildViewById(rootView, id);
      if (editButtonText == null) {
        break missingId;
      }

      id = R.id.expandedBox;
      ConstraintLayout expandedBox = ViewBindings.findChildViewById(rootView, id);
      if (expandedBox == null) {
        break missingId;
      }

      id = R.id.expireDate;
      TextView expireDate = ViewBindings.findChildViewById(rootView, id);
      if (expireDate == null) {
        break missingId;
      }

      id = R.id.expireDateTitle;
      TextView expireDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTitle == null) {
        break missingId;
      }

      id = R.id.expireNowButton;
      ConstraintLayout expireNowButton = ViewBindings.findChildViewById(rootView, id);
      if (expireNowButton == null) {
        break missingId;
      }

      id = R.id.expireNowText;
      TextView expireNowText = ViewBindings.findChildViewById(rootView, id);
      if (expireNowText == null) {
        break missingId;
      }

      id = R.id.mainBox;
      ConstraintLayout mainBox = ViewBindings.findChildViewById(rootView, id);
      if (mainBox == null) {
        break missingId;
      }

      id = R.id.nonConnectionBox;
      ConstraintLayout nonConnectionBox = ViewBindings.findChildViewById(rootView, id);
      if (nonConnectionBox == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are absent: with both photo and
      // title missing, photo is checked first, so photo is named.
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      id = R.id.unsynched_indicator;
      TextView unsynchedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        break missingId;
      }

      // The first two arguments are the same CardView.
      return new ListItemFrontdeskInstructionsBinding((CardView) rootView, barrier, cardView,
          description, divider, divider1, divider2, divider3, editButton, editButtonText,
          expandedBox, expireDate, expireDateTitle, expireNowButton, expireNowText, mainBox,
          nonConnectionBox, photo, startDate, startDateTitle, title, translucency,
          unsynchedIndicator);
    }
    // id holds the id of the lookup that failed, for example R.id.expireNowText if only that view
    // is absent, and getResourceName expands it to its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
