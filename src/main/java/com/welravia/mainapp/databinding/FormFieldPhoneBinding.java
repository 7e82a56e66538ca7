/*
 * Inflates the form_field_phone layout and exposes its divider, phone EditText, required-indicator
 * label and title label as final fields. The inflate overloads delegate to bind. bind resolves the
 * four children one by one and either returns a complete binding or throws for the first child it
 * could not find. No field is ever left null.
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

public final class FormFieldPhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText phoneEditView;

    @NonNull
    public final TextView phoneRequiredIndicator;

    @NonNull
    public final TextView phoneTitleView;

    /**
     * Private; bind is the only caller, and it passes views it has already null-checked.
     */
    private FormFieldPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                  @NonNull EditText phoneEditView, @NonNull TextView phoneRequiredIndicator,
                                  @NonNull TextView phoneTitleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.phoneEditView = phoneEditView;
        this.phoneRequiredIndicator = phoneRequiredIndicator;
        this.phoneTitleView = phoneTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. The root is added with addView only when attachToParent
     * is true, and that path needs a non-null parent.
     */
    @NonNull
    public static FormFieldPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldPhoneBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up, so the error path after the labelled block
        // knows which view failed.
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first failure. If both divider and
            // phoneEditView were missing, only divider would be reported.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.phoneEditView;
            EditText phoneEditView = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditView == null) {
                break missingId;
            }

            id = R.id.phoneRequiredIndicator;
            TextView phoneRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (phoneRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.phoneTitleView;
            TextView phoneTitleView = ViewBindings.findChildViewById(rootView, id);
            if (phoneTitleView == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the layout's root is not a ConstraintLayout.
            return new FormFieldPhoneBinding((ConstraintLayout) rootView, divider, phoneEditView,
                    phoneRequiredIndicator, phoneTitleView);
        }
        // Example: a missing phoneTitleView leaves id at R.id.phoneTitleView, so the exception
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
