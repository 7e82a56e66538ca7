/*
 * Holds typed references to the views of the bottom navigation menu layout: a FrameLayout root
 * with a content view, a ConstraintLayout menu container, a RecyclerView list and a TriangleView.
 * Both inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind looks up each child by id in a fixed order and calls the private constructor only after all
 * four are found, so every instance has non-null fields. If a lookup finds nothing, bind stops at
 * that id and throws a NullPointerException that names it.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.mainapp.core.view.bottomnavigationbar.TriangleView;
import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FragmentBottomNavigationMenuBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it stays private so callers reach it only through that
   * method.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final ConstraintLayout menuContainer;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TriangleView triangle;

  private FragmentBottomNavigationMenuBinding(@NonNull FrameLayout rootView,
      @NonNull View content, @NonNull ConstraintLayout menuContainer,
      @NonNull RecyclerView menuList, @NonNull TriangleView triangle) {
    this.rootView = rootView;
    this.content = content;
    this.menuContainer = menuContainer;
    this.menuList = menuList;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attaching is false, so the inflater uses the parent only to create
    // the root's layout params. Attaching happens below, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavigationMenuBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menuContainer;
      ConstraintLayout menuContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleView triangle = (TriangleView) ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. If the layout's root is not a
      // FrameLayout, the cast throws ClassCastException.
      return new FragmentBottomNavigationMenuBinding((FrameLayout) rootView, content, menuContainer,
          menuList, triangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
