/*
 * Wraps the form_staff_message layout, whose root view is itself the TextView, so bind does no
 * child lookup. The root and messageView are the same object.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBinding;

public final class FormStaffMessageBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Same instance as rootView, because bind passes the root for both.
     */
    @NonNull
    public final TextView messageView;

    private FormStaffMessageBinding(@NonNull TextView rootView, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FormStaffMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormStaffMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_staff_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormStaffMessageBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is caught here with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView messageView = (TextView) rootView;

        return new FormStaffMessageBinding((TextView) rootView, messageView);
    }
}
