/*
 * Gives typed access to the list_item_routine_details_scene layout, a CardView root with a delete
 * ImageView and a scene description TextView. The inflate overloads inflate the layout and call
 * bind. bind finds both children by ID and builds an immutable binding, or throws naming the first
 * missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

public final class ListItemRoutineDetailsSceneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView deleteSceneButton;

  @NonNull
  public final TextView sceneDescription;

  private ListItemRoutineDetailsSceneBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteSceneButton, @NonNull TextView sceneDescription) {
    this.rootView = rootView;
    this.deleteSceneButton = deleteSceneButton;
    this.sceneDescription = sceneDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoutineDetailsSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached, so callers
    // add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoutineDetailsSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_routine_details_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoutineDetailsSceneBinding bind(@NonNull View rootView) {
    int id;
    // deleteSceneButton is checked first, so with both views missing, its ID is the one reported.
    missingId: {
      id = R.id.deleteSceneButton;
      ImageView deleteSceneButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSceneButton == null) {
        break missingId;
      }

      id = R.id.sceneDescription;
      TextView sceneDescription = ViewBindings.findChildViewById(rootView, id);
      if (sceneDescription == null) {
        break missingId;
      }

      // A non-CardView root throws ClassCastException here, after both children were found.
      return new ListItemRoutineDetailsSceneBinding((CardView) rootView, deleteSceneButton,
          sceneDescription);
    }
    // getResourceName gives the package:type/entry name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
