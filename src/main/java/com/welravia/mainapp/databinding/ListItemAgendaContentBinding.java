/*
 * Binds the list_item_agenda_content row: a ConstraintLayout with five typed children (four text
 * views and an icon) and three children typed only as View. inflate builds the row and passes it
 * to bind, which looks up all eight children by id in a fixed order. The binding is built only
 * when every child is found; otherwise bind throws, naming the first missing id. getRoot returns
 * the row's ConstraintLayout.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ListItemAgendaContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView agendaDate;

  public final TextView agendaDescription;

  public final ImageView agendaIcon;

  public final TextView agendaMultiday;

  public final TextView agendaSubject;

  /**
   * agendaTypeColor, separator and translucency are stored as View, and bind does no cast for
   * them. Their widget type in the layout can change without touching this class.
   */
  public final View agendaTypeColor;

  public final View separator;

  public final View translucency;

  /**
   * Called only from bind, after every child has been found, so no field of a built instance is
   * null.
   */
  private ListItemAgendaContentBinding(ConstraintLayout rootView,
      TextView agendaDate, TextView agendaDescription,
      ImageView agendaIcon, TextView agendaMultiday,
      TextView agendaSubject, View agendaTypeColor, View separator,
      View translucency) {
    this.rootView = rootView;
    this.agendaDate = agendaDate;
    this.agendaDescription = agendaDescription;
    this.agendaIcon = agendaIcon;
    this.agendaMultiday = agendaMultiday;
    this.agendaSubject = agendaSubject;
    this.agendaTypeColor = agendaTypeColor;
    this.separator = separator;
    this.translucency = translucency;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemAgendaContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemAgendaContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_agenda_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAgendaContentBinding bind(View rootView) {
    int id;
    // Order of checks: agendaDate, agendaDescription, agendaIcon, agendaMultiday, agendaSubject,
    // agendaTypeColor, separator, translucency. A row missing both agendaIcon and separator fails
    // reporting agendaIcon.
    missingId: {
      id = R.id.agendaDate;
      TextView agendaDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agendaDate == null) {
        break missingId;
      }

      id = R.id.agendaDescription;
      TextView agendaDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agendaDescription == null) {
        break missingId;
      }

      id = R.id.agendaIcon;
      // If a view has this id but is not an ImageView, this line throws ClassCastException instead
      // of the missing-view error.
      ImageView agendaIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (agendaIcon == null) {
        break missingId;
      }

      id = R.id.agendaMultiday;
      TextView agendaMultiday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agendaMultiday == null) {
        break missingId;
      }

      id = R.id.agendaSubject;
      TextView agendaSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agendaSubject == null) {
        break missingId;
      }

      id = R.id.agendaTypeColor;
      View agendaTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (agendaTypeColor == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.translucency;
      View translucency = ViewBindings.findChildViewById(rootView, id);
      if (translucency == null) {
        break missingId;
      }

      return new ListItemAgendaContentBinding((ConstraintLayout) rootView, agendaDate,
          agendaDescription, agendaIcon, agendaMultiday, agendaSubject, agendaTypeColor, separator,
          translucency);
    }
    // Only reached through a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
