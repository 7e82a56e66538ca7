/*
 * Inflates the form_field_valet_ticket layout and binds its divider, ticket EditText,
 * required-indicator label and title label. The inflate overloads feed bind. bind resolves the
 * four ids in sequence and builds the binding only when none is missing. A missing view stops the
 * sequence, and it is reported by resource name in a NullPointerException.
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

public final class FormFieldValetTicketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText valetTextEditView;

    @NonNull
    public final TextView valetTicketRequiredIndicator;

    @NonNull
    public final TextView valetTitleView;

    /**
     * Private; bind calls it only after checking each argument for null.
     */
    private FormFieldValetTicketBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                        @NonNull EditText valetTextEditView,
                                        @NonNull TextView valetTicketRequiredIndicator, @NonNull TextView valetTitleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.valetTextEditView = valetTextEditView;
        this.valetTicketRequiredIndicator = valetTicketRequiredIndicator;
        this.valetTitleView = valetTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldValetTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater does not attach, and the code attaches with addView when asked. That means
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FormFieldValetTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_valet_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldValetTicketBinding bind(@NonNull View rootView) {
        // Holds whichever id was tried last, which is the one that failed when control leaves the
        // block early.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Order matters for error reporting. If divider is missing, valetTextEditView is never
            // looked up, and divider is the id reported.
            id = R.id.valetTextEditView;
            EditText valetTextEditView = ViewBindings.findChildViewById(rootView, id);
            if (valetTextEditView == null) {
                break missingId;
            }

            id = R.id.valetTicketRequiredIndicator;
            TextView valetTicketRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (valetTicketRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.valetTitleView;
            TextView valetTitleView = ViewBindings.findChildViewById(rootView, id);
            if (valetTitleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FormFieldValetTicketBinding((ConstraintLayout) rootView, divider, valetTextEditView,
                    valetTicketRequiredIndicator, valetTitleView);
        }
        // Example: a missing valetTicketRequiredIndicator makes the message end in
        // "id/valetTicketRequiredIndicator".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
