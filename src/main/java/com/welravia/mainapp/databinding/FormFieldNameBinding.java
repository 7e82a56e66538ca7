/*
 * Inflates the form_field_name layout and holds typed references to its text input,
 * required-indicator label and title label. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all three are found. Otherwise it
 * throws, naming the first id that was absent.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FormFieldNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText nameEditView;

    @NonNull
    public final TextView nameRequiredIndicator;

    @NonNull
    public final TextView nameTitleView;

    /**
     * Private, so every instance comes from bind, which has already checked that each view is
     * present.
     */
    private FormFieldNameBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull EditText nameEditView,
                                 @NonNull TextView nameRequiredIndicator,
                                 @NonNull TextView nameTitleView) {
        this.rootView = rootView;
        this.nameEditView = nameEditView;
        this.nameRequiredIndicator = nameRequiredIndicator;
        this.nameTitleView = nameTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater always gets false for attaching, so parent only supplies layout parameters for
     * the root. Attaching is then done separately with addView. When attachToParent is true,
     * parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static FormFieldNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldNameBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the id of the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.nameEditView;
            EditText nameEditView = ViewBindings.findChildViewById(rootView, id);
            if (nameEditView == null) {
                break missingId;
            }

            id = R.id.nameRequiredIndicator;
            TextView nameRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (nameRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.nameTitleView;
            TextView nameTitleView = ViewBindings.findChildViewById(rootView, id);
            if (nameTitleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FormFieldNameBinding((ConstraintLayout) rootView, nameEditView, nameRequiredIndicator,
                    nameTitleView);
        }
        // Example: if nameRequiredIndicator is absent, the block exits with id equal to
        // R.id.nameRequiredIndicator, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
