/*
 * Binds expiration_date_picker_dialog: a ConstraintLayout root with a no-expiration checkbox and
 * its title text. The inflate overloads delegate to bind, which resolves the checkbox and then the
 * title by ID. container is the root itself, so it is the same object getRoot() returns.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

public final class ExpirationDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CheckBox noExpirationCheckbox;

  @NonNull
  public final TextView noExpirationTitle;

  private ExpirationDatePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CheckBox noExpirationCheckbox,
      @NonNull TextView noExpirationTitle) {
    this.rootView = rootView;
    this.container = container;
    this.noExpirationCheckbox = noExpirationCheckbox;
    this.noExpirationTitle = noExpirationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpirationDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpirationDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expiration_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpirationDatePickerDialogBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block, unlike the child lookups. A root of the wrong type
    // therefore fails with ClassCastException before any ID is searched.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    // The checkbox is checked before the title. With both absent, the error names
    // noExpirationCheckbox; with only the title absent, it names noExpirationTitle.
    missingId: {
      id = R.id.noExpirationCheckbox;
      CheckBox noExpirationCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (noExpirationCheckbox == null) {
        break missingId;
      }

      id = R.id.noExpirationTitle;
      TextView noExpirationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noExpirationTitle == null) {
        break missingId;
      }

      return new ExpirationDatePickerDialogBinding((ConstraintLayout) rootView, container,
          noExpirationCheckbox, noExpirationTitle);
    }
    // getResourceName yields the full package:id/name string, which is appended to the fixed
    // message before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
