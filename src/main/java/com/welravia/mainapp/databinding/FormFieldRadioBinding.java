/*
 * Inflates the form_field_radio layout and exposes its divider, RadioGroup, required-indicator
 * label and title label. Both inflate overloads route through bind. bind checks the four ids in
 * order and returns the binding only if every view is found. The first absent one is reported
 * through a NullPointerException.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FormFieldRadioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final RadioGroup radioGroupView;

    @NonNull
    public final TextView radioRequiredIndicator;

    @NonNull
    public final TextView radioTitleView;

    /**
     * Private, reached only from bind after all four lookups have returned non-null views.
     */
    private FormFieldRadioBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                  @NonNull RadioGroup radioGroupView,
                                  @NonNull TextView radioRequiredIndicator, @NonNull TextView radioTitleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.radioGroupView = radioGroupView;
        this.radioRequiredIndicator = radioRequiredIndicator;
        this.radioTitleView = radioTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so no layout parameters are generated for the root and it is not
     * attached.
     */
    @NonNull
    public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, and addView does so instead when attachToParent is true. That
     * path needs a non-null parent.
     */
    @NonNull
    public static FormFieldRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_radio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldRadioBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the code after the block knows which id failed.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.radioGroupView;
            // Assigning the lookup result to RadioGroup means a view with this id of another type
            // fails with ClassCastException instead of reaching the null check.
            RadioGroup radioGroupView = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupView == null) {
                break missingId;
            }

            id = R.id.radioRequiredIndicator;
            TextView radioRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (radioRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.radioTitleView;
            TextView radioTitleView = ViewBindings.findChildViewById(rootView, id);
            if (radioTitleView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FormFieldRadioBinding((ConstraintLayout) rootView, divider, radioGroupView,
                    radioRequiredIndicator, radioTitleView);
        }
        // Example: if radioTitleView is absent, the three earlier lookups pass, id ends at
        // R.id.radioTitleView, and that resource name closes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
