/*
 * Binds the list_item_activity_log row, a ConstraintLayout with eleven required children: four
 * text views, four guidelines and three plain views. inflate builds the row and passes it to bind,
 * which fetches each child by id in a fixed order. The binding is built only when all eleven are
 * found; otherwise bind throws with the resource name of the first missing one. The four
 * guidelines are exposed as public fields, like the content views.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemActivityLogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView actionText;

  public final TextView actionTitle;

  public final Guideline bottomGuideline;

  public final Guideline leftGuideline;

  /**
   * line, point and translucency are typed only as View. bind does no cast for them, so any widget
   * with these ids is accepted.
   */
  public final View line;

  public final View point;

  public final TextView postedTime;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final View translucency;

  public final TextView unsyncedMessage;

  /**
   * Private: instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ListItemActivityLogBinding(ConstraintLayout rootView,
      TextView actionText, TextView actionTitle,
      Guideline bottomGuideline, Guideline leftGuideline, View line,
      View point, TextView postedTime, Guideline rightGuideline,
      Guideline topGuideline, View translucency,
      TextView unsyncedMessage) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.actionTitle = actionTitle;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.line = line;
    this.point = point;
    this.postedTime = postedTime;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.translucency = translucency;
    this.unsyncedMessage = unsyncedMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemActivityLogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemActivityLogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for its layout parameters. The row is added to parent
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemActivityLogBinding bind(View rootView) {
    int id;
    // Lookups run in alphabetical order of id name. Each failed lookup breaks out with id still
    // set to that child's id, so a row lacking both line and point reports line.
    missingId: {
      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.actionTitle;
      TextView actionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.line;
      // Taken as a plain View, so this step can fail only by returning null, never by a cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.postedTime;
      TextView postedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postedTime == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      id = R.id.unsyncedMessage;
      TextView unsyncedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unsyncedMessage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root itself is cast to
      // ConstraintLayout here, after the children are found.
      return new ListItemActivityLogBinding((ConstraintLayout) rootView, actionText, actionTitle,
          bottomGuideline, leftGuideline, line, point, postedTime, rightGuideline, topGuideline,
          translucency, unsyncedMessage);
    }
    // The label and the local string share the name missingId. Java keeps labels and variables
    // apart, so this line reads the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
