/*
 * Exposes the list_item_sollarix_scene layout as typed fields: a CardView root, two FrameLayouts
 * with their texts, two divider Views, a ConstraintLayout, a LinearLayout, an ImageView and a name
 * text. The inflate overloads inflate the layout and delegate to bind. bind finds ten children by
 * id in a fixed order and calls the private constructor only if every one is found. rootCard is
 * not a looked-up child: it is the root cast to CardView, so rootCard and rootView are the same
 * object.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ListItemSollarixSceneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Public alias of the private rootView, set from the same cast.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * A FrameLayout, not a Button; its text is held separately in deleteButtonText.
   */
  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final TextView deleteButtonText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final FrameLayout editButton;

  @NonNull
  public final TextView editButtonText;

  @NonNull
  public final ConstraintLayout expandedBox;

  @NonNull
  public final LinearLayout mainBox;

  @NonNull
  public final ImageView playSceneButton;

  @NonNull
  public final TextView sceneName;

  /**
   * bind passes rootCard second, right after the root, matching the field order.
   */
  private ListItemSollarixSceneBinding(@NonNull CardView rootView, @NonNull CardView rootCard,
      @NonNull FrameLayout deleteButton, @NonNull TextView deleteButtonText,
      @NonNull View divider1, @NonNull View divider2, @NonNull FrameLayout editButton,
      @NonNull TextView editButtonText, @NonNull ConstraintLayout expandedBox,
      @NonNull LinearLayout mainBox, @NonNull ImageView playSceneButton,
      @NonNull TextView sceneName) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.deleteButton = deleteButton;
    this.deleteButtonText = deleteButtonText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editButton = editButton;
    this.editButtonText = editButtonText;
    this.expandedBox = expandedBox;
    this.mainBox = mainBox;
    this.playSceneButton = playSceneButton;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSollarixSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSollarixSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, while attachment
    // is left to addView.
    View root = inflater.inflate(R.layout.list_item_sollarix_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSollarixSceneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Runs before id is first set. This compiles because no break can occur until after the next
      // assignment. A root that is not a CardView throws ClassCastException here, before any child
      // is looked up.
      CardView rootCard = (CardView) rootView;

      // The delete controls are checked before the dividers and edit controls, so the error names
      // the first absent id in this order.
      id = R.id.deleteButton;
      FrameLayout deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deleteButtonText;
      TextView deleteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (deleteButtonText == null) {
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

      id = R.id.editButton;
      FrameLayout editButton = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.mainBox;
      LinearLayout mainBox = ViewBindings.findChildViewById(rootView, id);
      if (mainBox == null) {
        break missingId;
      }

      id = R.id.playSceneButton;
      ImageView playSceneButton = ViewBindings.findChildViewById(rootView, id);
      if (playSceneButton == null) {
        break missingId;
      }

      // sceneName is checked last; if only it is absent, nine lookups succeed before the break.
      id = R.id.sceneName;
      TextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts yield the same CardView object.
      return new ListItemSollarixSceneBinding((CardView) rootView, rootCard, deleteButton,
          deleteButtonText, divider1, divider2, editButton, editButtonText, expandedBox, mainBox,
          playSceneButton, sceneName);
    }
    // Example: a tree lacking divider2 breaks with id = R.id.divider2 after three lookups succeed.
    // The message then ends in package:id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
