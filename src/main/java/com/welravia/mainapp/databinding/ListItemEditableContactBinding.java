/*
 * Holds typed references to the children of the list_item_editable_contact card, so callers can
 * reach the barrier, the contact text field and the edit and save icons without searching the tree
 * again. Each inflate overload builds the view tree and passes its root to bind. bind finds the
 * four children by id and builds the instance through the private constructor; bind also accepts a
 * tree that was inflated elsewhere.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemEditableContactBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final EditText contactText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView saveIcon;

  private ListItemEditableContactBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull EditText contactText, @NonNull ImageView editIcon, @NonNull ImageView saveIcon) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contactText = contactText;
    this.editIcon = editIcon;
    this.saveIcon = saveIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEditableContactBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEditableContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the new root, and bind needs the root; parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.list_item_editable_contact, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEditableContactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Fields are named after their role, not their id: contact binds to contactText, contactEdit
      // to editIcon and contactSave to saveIcon.
      id = R.id.contact;
      EditText contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contactEdit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.contactSave;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a CardView throws
      // ClassCastException here, not the missing-id message.
      return new ListItemEditableContactBinding((CardView) rootView, barrier, contactText,
          editIcon, saveIcon);
    }
    // id still holds the last id tried; with the edit icon absent it is R.id.contactEdit, so the
    // message names that entry by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
