/*
 * Wraps the views of the fragment_waiver layout so callers get typed references instead of
 * repeated lookups. Callers either call inflate, which builds the layout and hands its root to
 * bind, or call bind on a view they already inflated. bind checks each of the six required child
 * ids in turn and either builds the binding or throws, naming the first missing id. getRoot
 * returns the ScrollView at the top of the layout.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentWaiverBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it is given to ScrollView, so a root of any other
   * type fails there with ClassCastException.
   */
  private final ScrollView rootView;

  public final Group editTextGroup;

  public final TextView helper;

  public final CheckBox waiverCheckBox;

  public final EditText waiverEditText;

  public final TextView waiverText;

  public final TextView waiverTitle;

  private FragmentWaiverBinding(ScrollView rootView, Group editTextGroup,
      TextView helper, CheckBox waiverCheckBox, EditText waiverEditText,
      TextView waiverText, TextView waiverTitle) {
    this.rootView = rootView;
    this.editTextGroup = editTextGroup;
    this.helper = helper;
    this.waiverCheckBox = waiverCheckBox;
    this.waiverEditText = waiverEditText;
    this.waiverText = waiverText;
    this.waiverTitle = waiverTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without a parent's layout parameters and is never
   * attached.
   */
  public static FragmentWaiverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWaiverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so the parent only supplies layout parameters.
    // Attaching is done by hand below, and that throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.fragment_waiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWaiverBinding bind(View rootView) {
    int id;
    // id keeps the last id looked up. Breaking out of this block therefore leaves it on the first
    // child that came back null, and the message below names that child.
    missingId: {
      id = R.id.editTextGroup;
      Group editTextGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (editTextGroup == null) {
        break missingId;
      }

      id = R.id.helper;
      TextView helper = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.waiverCheckBox;
      CheckBox waiverCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (waiverCheckBox == null) {
        break missingId;
      }

      id = R.id.waiverEditText;
      EditText waiverEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (waiverEditText == null) {
        break missingId;
      }

      id = R.id.waiverText;
      TextView waiverText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waiverText == null) {
        break missingId;
      }

      id = R.id.waiverTitle;
      TextView waiverTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waiverTitle == null) {
        break missingId;
      }

      return new FragmentWaiverBinding((ScrollView) rootView, editTextGroup, helper, waiverCheckBox,
          waiverEditText, waiverText, waiverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
