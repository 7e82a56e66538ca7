/*
 * Inflates the form_submission layout and binds a divider and an AppCompatButton. bind looks up
 * the divider first and then the button. It returns the binding only when both exist, otherwise it
 * throws naming the first missing id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FormSubmissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    /**
     * Bound from R.id.serviceSubmissionButton, so error messages name that id rather than
     * submitButton.
     */
    @NonNull
    public final AppCompatButton submitButton;

    private FormSubmissionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
                                  @NonNull AppCompatButton submitButton) {
        this.rootView = rootView;
        this.divider = divider;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only, since inflation never attaches. With attachToParent
     * true the root is added by addView, which requires a non-null parent.
     */
    @NonNull
    public static FormSubmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_submission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormSubmissionBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so the error path reports the id that failed.
        int id;
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.serviceSubmissionButton;
            AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FormSubmissionBinding((ConstraintLayout) rootView, divider, submitButton);
        }
        // Example: divider found but no button leaves id at R.id.serviceSubmissionButton, and the
        // message ends with "id/serviceSubmissionButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
