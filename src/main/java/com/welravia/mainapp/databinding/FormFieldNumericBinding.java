/*
 * Inflates the form_field_numeric layout and keeps typed references to a divider view, a
 * required-indicator label, a title label and an EditText. bind checks the four ids in a fixed
 * order and constructs the binding only when every lookup succeeds. The first absent view ends the
 * labelled block, and a NullPointerException reports that view.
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

public final class FormFieldNumericBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView numericRequiredIndicator;

    @NonNull
    public final TextView numericTitleView;

    @NonNull
    public final EditText numericView;

    private FormFieldNumericBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                    @NonNull TextView numericRequiredIndicator,
                                    @NonNull TextView numericTitleView, @NonNull EditText numericView) {
        this.rootView = rootView;
        this.divider = divider;
        this.numericRequiredIndicator = numericRequiredIndicator;
        this.numericTitleView = numericTitleView;
        this.numericView = numericView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout parameters generated from a parent
     * and is not attached anywhere.
     */
    @NonNull
    public static FormFieldNumericBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build matching layout parameters even though inflation
     * never attaches. With attachToParent true, parent must not be null.
     */
    @NonNull
    public static FormFieldNumericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_numeric, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldNumericBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the code after the block can report exactly which view
        // was missing.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.numericRequiredIndicator;
            TextView numericRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (numericRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.numericTitleView;
            TextView numericTitleView = ViewBindings.findChildViewById(rootView, id);
            if (numericTitleView == null) {
                break missingId;
            }

            id = R.id.numericView;
            EditText numericView = ViewBindings.findChildViewById(rootView, id);
            if (numericView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new FormFieldNumericBinding((ConstraintLayout) rootView, divider, numericRequiredIndicator,
                    numericTitleView, numericView);
        }
        // getResourceName turns the int id into a "package:id/name" string. For example, a missing
        // numericView yields a message ending in "id/numericView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
