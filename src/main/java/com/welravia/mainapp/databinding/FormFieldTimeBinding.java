/*
 * Inflates the form_field_time layout and keeps typed references to a divider and three TextViews.
 * These are the picker label, required indicator and title. bind looks up each id in order and
 * either returns a full binding or throws for the first view not found.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FormFieldTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Typed as TextView, so callers reach only the TextView API through this field, whatever its
     * name suggests.
     */
    @NonNull
    public final TextView timePickerView;

    @NonNull
    public final TextView timeRequiredIndicator;

    @NonNull
    public final TextView timeTitleView;

    private FormFieldTimeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                 @NonNull TextView timePickerView, @NonNull TextView timeRequiredIndicator,
                                 @NonNull TextView timeTitleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.timePickerView = timePickerView;
        this.timeRequiredIndicator = timeRequiredIndicator;
        this.timeTitleView = timeTitleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; parent only supplies layout parameters. When attachToParent is
     * true, the root is added with addView, which requires a non-null parent.
     */
    @NonNull
    public static FormFieldTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldTimeBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the missing view.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.timePickerView;
            TextView timePickerView = ViewBindings.findChildViewById(rootView, id);
            if (timePickerView == null) {
                break missingId;
            }

            // Reached only after divider and timePickerView were both found.
            id = R.id.timeRequiredIndicator;
            TextView timeRequiredIndicator = ViewBindings.findChildViewById(rootView, id);
            if (timeRequiredIndicator == null) {
                break missingId;
            }

            id = R.id.timeTitleView;
            TextView timeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (timeTitleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FormFieldTimeBinding((ConstraintLayout) rootView, divider, timePickerView,
                    timeRequiredIndicator, timeTitleView);
        }
        // Example: a missing timeRequiredIndicator leaves id at R.id.timeRequiredIndicator, and
        // the message ends with its resource name, such as "package:id/timeRequiredIndicator".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
