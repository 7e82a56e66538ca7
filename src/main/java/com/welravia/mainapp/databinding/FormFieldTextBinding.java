/*
 * Inflates the form_field_text layout and binds a divider, an EditText, a required-indicator label
 * and a title label. bind resolves each by id in a fixed order. It returns a binding with every
 * field set, or throws naming the first view it could not find.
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

public final class FormFieldTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final; set once in the constructor and never reassigned.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final EditText textEditView;

    @NonNull
    public final TextView textRequiredIndicator;

    @NonNull
    public final TextView textTitleView;

    private FormFieldTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                 @NonNull EditText textEditView, @NonNull TextView textRequiredIndicator,
                                 @NonNull TextView textTitleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.textEditView = textEditView;
        this.textRequiredIndicator = textRequiredIndicator;
        this.textTitleView = textTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build layout parameters, because inflation itself never attaches.
     * With attachToParent true, the root is added via addView, so parent must be non-null.
     */
    @NonNull
    public static FormFieldTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldTextBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup out of the labelled block for the error message.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Lookups stop at the first failure. With divider present but textEditView missing,
            // the error names textEditView, and the remaining two views are not checked.
            id = R.id.textEditView;
            EditText textEditView = ViewBindings.findChildViewById(rootView, id);
            if (textEditView == null) {
                break missingId;
            }

            id = R.id.textRequiredIndicator;
            TextView textRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (textRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.textTitleView;
            TextView textTitleView = ViewBindings.findChildViewById(rootView, id);
            if (textTitleView == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the root view is not a ConstraintLayout.
            return new FormFieldTextBinding((ConstraintLayout) rootView, divider, textEditView,
                    textRequiredIndicator, textTitleView);
        }
        // getResourceName gives a "package:id/name" string. For example, a missing textTitleView
        // produces a message ending in "id/textTitleView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
