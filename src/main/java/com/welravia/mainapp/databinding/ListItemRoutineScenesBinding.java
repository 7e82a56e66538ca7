/*
 * Binds a scene-selection row, a LinearLayout holding a checkbox and a scene name, to typed
 * fields. Inflation always goes through bind, which checks the checkbox first and then the name.
 * It builds the holder only when both are present; otherwise it throws with the missing id's
 * resource name.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * A list item row for selecting or deselecting a scene to be associated with a routine.
 */
public final class ListItemRoutineScenesBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Checkbox for selecting this scene.
   */
  @NonNull
  public final CheckBox sceneCheckbox;

  /**
   * The name of the scene.
   */
  @NonNull
  public final TextView sceneName;

  /**
   * Private, so a holder exists only after bind has found both children.
   */
  private ListItemRoutineScenesBinding(@NonNull final LinearLayout rootView,
      @NonNull final CheckBox sceneCheckbox, @NonNull final TextView sceneName) {
    this.rootView = rootView;
    this.sceneCheckbox = sceneCheckbox;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoutineScenesBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoutineScenesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.list_item_routine_scenes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoutineScenesBinding bind(@NonNull final View rootView) {
    int id;
    // If sceneCheckbox is missing, the break happens with id still equal to R.id.sceneCheckbox,
    // and sceneName is never looked up.
    missingId: {
      id = R.id.sceneCheckbox;
      final CheckBox sceneCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (sceneCheckbox == null) {
        break missingId;
      }

      id = R.id.sceneName;
      final TextView sceneName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new ListItemRoutineScenesBinding((LinearLayout) rootView, sceneCheckbox, sceneName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
