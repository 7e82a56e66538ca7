/*
 * Binds list_item_add_accessories, a CardView holding one required TextView. inflate builds the
 * card and runs it through bind, which looks up that TextView by id and throws, naming it, if it
 * is absent.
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

public final class ListItemAddAccessoriesBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView buttonName;

  private ListItemAddAccessoriesBinding(CardView rootView, TextView buttonName) {
    this.rootView = rootView;
    this.buttonName = buttonName;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListItemAddAccessoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAddAccessoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_add_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child, the labeled block has one exit. The lookup of buttonName either succeeds
   * and returns, or breaks to the throw with id set to R.id.buttonName.
   */
  public static ListItemAddAccessoriesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonName;
      TextView buttonName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // The root cast happens only after the child is found. A layout missing buttonName therefore
      // reports the missing id even if its root is not a CardView.
      return new ListItemAddAccessoriesBinding((CardView) rootView, buttonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
