/*
 * Binds list_item_agenda_section, a LinearLayout whose one required child is the section title
 * text. inflate builds it and delegates to bind, which either finds the title by id and returns
 * the binding or throws, naming the missing id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemAgendaSectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView sectionTitle;

  private ListItemAgendaSectionBinding(LinearLayout rootView,
      TextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListItemAgendaSectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAgendaSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_agenda_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the single-view bindings, the root here is a container, so the title must be found by
   * id. A root that is not a LinearLayout fails at the cast on the return line, after the title
   * lookup.
   */
  public static ListItemAgendaSectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.sectionTitle;
      TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ListItemAgendaSectionBinding((LinearLayout) rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
