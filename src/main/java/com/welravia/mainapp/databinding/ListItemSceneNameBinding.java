/*
 * Binds a scene-name card row, an editable name field with a title text, to typed fields.
 * Inflation ends in bind, which finds the EditText and then the title. It builds the holder, or
 * throws with the resource name of the first view not found.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * List item focusing on scene name.
 */
public final class ListItemSceneNameBinding implements ViewBinding {

  /**
   * The card at the top of the row; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The scene name.
   */
  @NonNull
  public final EditText sceneName;

  /**
   * The scene name title.
   */
  @NonNull
  public final TextView sceneNameTitle;

  private ListItemSceneNameBinding(@NonNull final CardView rootView,
      @NonNull final EditText sceneName, @NonNull final TextView sceneNameTitle) {
    this.rootView = rootView;
    this.sceneName = sceneName;
    this.sceneNameTitle = sceneNameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSceneNameBinding inflate(@NonNull final LayoutInflater inflater) {
    // The result is detached; callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSceneNameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so only layout params come from the
    // parent.
    final View root = inflater.inflate(R.layout.list_item_scene_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSceneNameBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.sceneName;
      // The cast assumes the view with id sceneName is an EditText; another type throws
      // ClassCastException.
      final EditText sceneName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      id = R.id.sceneNameTitle;
      final TextView sceneNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sceneNameTitle == null) {
        break missingId;
      }

      return new ListItemSceneNameBinding((CardView) rootView, sceneName, sceneNameTitle);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
