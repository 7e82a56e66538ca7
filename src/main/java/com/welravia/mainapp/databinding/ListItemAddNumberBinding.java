/*
 * Binds list_item_add_number: a CardView root with a divider view and a title text. bind finds
 * both by id, divider first, and throws with the missing id's resource name when either is absent.
 * The inflate overloads create the layout and delegate to bind.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemAddNumberBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Held as a plain View. bind does not cast it, so the layout may use any view type for the
   * divider.
   */
  public final View infoDivider;

  public final TextView infoTitle;

  private ListItemAddNumberBinding(CardView rootView, View infoDivider,
      TextView infoTitle) {
    this.rootView = rootView;
    this.infoDivider = infoDivider;
    this.infoTitle = infoTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemAddNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAddNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, this throws NullPointerException at addView.
    // The one-argument inflate avoids that case by passing false.
    View root = inflater.inflate(R.layout.list_item_add_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAddNumberBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      return new ListItemAddNumberBinding((CardView) rootView, infoDivider, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
