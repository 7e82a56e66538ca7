/*
 * Binds the new comment form: a ScrollView holding an editable comment field, its title, and an
 * instruction title and text that a ConstraintLayout Group covers. The inflate overloads create
 * the tree and pass it to bind, which finds all five children in a fixed order before the
 * constructor runs. Every field is non-null on any returned instance; the first child that is
 * missing ends the call with an exception naming it.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentNewCommentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final TextView commentTitle;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * the instruction views as a unit instead of each one separately.
   */
  @NonNull
  public final Group instructionGroup;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView instructionTitle;

  /**
   * Several parameters are TextViews in a row, so the argument order in bind must match this list;
   * a swap would compile and bind the wrong view to a field.
   */
  private FragmentNewCommentBinding(@NonNull ScrollView rootView, @NonNull EditText commentText,
      @NonNull TextView commentTitle, @NonNull Group instructionGroup,
      @NonNull TextView instructionText, @NonNull TextView instructionTitle) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTitle = commentTitle;
    this.instructionGroup = instructionGroup;
    this.instructionText = instructionText;
    this.instructionTitle = instructionTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which is
    // what bind expects; attaching follows only if requested, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.commentText;
      EditText commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      // The Group is checked before the views it covers, so if both it and instructionText are
      // missing, instructionGroup is the ID reported.
      id = R.id.instructionGroup;
      Group instructionGroup = ViewBindings.findChildViewById(rootView, id);
      if (instructionGroup == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.instructionTitle;
      TextView instructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitle == null) {
        break missingId;
      }

      // The layout root must be a ScrollView for this cast to succeed.
      return new FragmentNewCommentBinding((ScrollView) rootView, commentText, commentTitle,
          instructionGroup, instructionText, instructionTitle);
    }
    // Only a break leads here, so id names the first of the five lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
