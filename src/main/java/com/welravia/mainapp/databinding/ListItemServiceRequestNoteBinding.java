/*
 * Binds a service-request note row to typed fields: note text, author and its label, a divider, a
 * translucent overlay, a no-connection container and an unsynced indicator. bind checks seven
 * children by id in declaration order and builds the holder only when all are present. The first
 * absent one is reported by resource name in a NullPointerException. The inflate overloads only
 * load the layout and optionally attach it before delegating to bind.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * A note on a service request.
 */
public final class ListItemServiceRequestNoteBinding implements ViewBinding {

  /**
   * Root ConstraintLayout of the row, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Divider line.
   */
  @NonNull
  public final View divider;

  /**
   * Container for the no-connection message.
   */
  @NonNull
  public final ConstraintLayout nonConnectionBox;

  /**
   * The note text.
   */
  @NonNull
  public final TextView noteText;

  /**
   * Display name of the note author
   */
  @NonNull
  public final TextView postedBy;

  /**
   * Label for postedBy.
   */
  @NonNull
  public final TextView postedLabel;

  /**
   * Translucent overlay.
   */
  @NonNull
  public final View translucency;

  /**
   * Indicator for notes that are not synched yet.
   */
  @NonNull
  public final TextView unsynchedIndicator;

  /**
   * Private, so every instance comes from bind with all seven children confirmed non-null.
   */
  private ListItemServiceRequestNoteBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final ConstraintLayout nonConnectionBox,
      @NonNull final TextView noteText, @NonNull final TextView postedBy,
      @NonNull final TextView postedLabel, @NonNull final View translucency,
      @NonNull final TextView unsynchedIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.nonConnectionBox = nonConnectionBox;
    this.noteText = noteText;
    this.postedBy = postedBy;
    this.postedLabel = postedLabel;
    this.translucency = translucency;
    this.unsynchedIndicator = unsynchedIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemServiceRequestNoteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemServiceRequestNoteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the row itself; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.list_item_service_request_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemServiceRequestNoteBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nonConnectionBox;
      final ConstraintLayout nonConnectionBox = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (nonConnectionBox == null) {
        break missingId;
      }

      id = R.id.noteText;
      final TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.postedBy;
      final TextView postedBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postedBy == null) {
        break missingId;
      }

      id = R.id.postedLabel;
      final TextView postedLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (postedLabel == null) {
        break missingId;
      }

      id = R.id.translucency;
      // Like divider, taken as a plain View without a cast.
      final View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      // This id uses the resource name unsynched_indicator, unlike the camel-case field it fills;
      // a layout change must keep that exact name.
      id = R.id.unsynched_indicator;
      final TextView unsynchedIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unsynchedIndicator == null) {
        // For example, with all views present except this indicator, six lookups succeed and the
        // message names id/unsynched_indicator.
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ListItemServiceRequestNoteBinding((ConstraintLayout) rootView, divider,
          nonConnectionBox, noteText, postedBy, postedLabel, translucency, unsynchedIndicator);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
