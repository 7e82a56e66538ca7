/*
 * Binds the new activity log form, a ScrollView root holding an editable comment field and its
 * title. bind looks up both children in order and builds the instance only when both exist, so a
 * caller never receives a partly filled object. If either is missing, the call throws with that
 * view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class FragmentNewActivityLogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * An EditText, so the entered comment is read from this field's text; the title beside it is a
   * plain TextView.
   */
  @NonNull
  public final EditText commentText;

  @NonNull
  public final TextView commentTitle;

  private FragmentNewActivityLogBinding(@NonNull ScrollView rootView,
      @NonNull EditText commentText, @NonNull TextView commentTitle) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTitle = commentTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ScrollView root itself; it is added to parent
    // afterwards only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_new_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewActivityLogBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a ScrollView; another root type throws
      // ClassCastException instead of reaching the missing-ID path.
      return new FragmentNewActivityLogBinding((ScrollView) rootView, commentText, commentTitle);
    }
    // id holds commentText or commentTitle, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
