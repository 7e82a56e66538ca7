/*
 * Inflates the form_field_product layout and binds five children. These are two text labels, two
 * Guidelines and a StepNumberPickerView. bind looks each one up by id and returns the binding only
 * when all five exist. Several field names differ from their layout ids, so error messages show
 * the id names rather than the field names.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.welravia.mainapp.core.view.StepNumberPickerView;
import com.welravia.savills.R;

import unnamed.ViewBindings;
import unnamed.ViewBinding;

public final class FormFieldProductBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.chargeAmount; the field name and the id differ.
     */
    @NonNull
    public final TextView chargeAmountView;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    /**
     * Bound from R.id.itemName, not from an id matching the field name.
     */
    @NonNull
    public final TextView itemNameView;

    @NonNull
    public final StepNumberPickerView stepNumberPickerView;

    private FormFieldProductBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView chargeAmountView, @NonNull Guideline guideline3,
                                    @NonNull Guideline guideline4, @NonNull TextView itemNameView,
                                    @NonNull StepNumberPickerView stepNumberPickerView) {
        this.rootView = rootView;
        this.chargeAmountView = chargeAmountView;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.itemNameView = itemNameView;
        this.stepNumberPickerView = stepNumberPickerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, and parent is used only for layout parameters. Attaching
     * happens with addView when attachToParent is true, which then requires a non-null parent.
     */
    @NonNull
    public static FormFieldProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldProductBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so a break leaves it holding the id that could not be
        // found.
        int id;
        missingId:
        {
            id = R.id.chargeAmount;
            TextView chargeAmountView = ViewBindings.findChildViewById(rootView, id);
            if (chargeAmountView == null) {
                break missingId;
            }

            // The Guidelines are required just like the visible views, so a layout missing either
            // one fails to bind.
            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.guideline4;
            Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemNameView = ViewBindings.findChildViewById(rootView, id);
            if (itemNameView == null) {
                break missingId;
            }

            id = R.id.stepNumberPickerView;
            StepNumberPickerView stepNumberPickerView = ViewBindings.findChildViewById(rootView, id);
            if (stepNumberPickerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FormFieldProductBinding((ConstraintLayout) rootView, chargeAmountView, guideline3, guideline4,
                    itemNameView, stepNumberPickerView);
        }
        // Example: if chargeAmount is missing, id is R.id.chargeAmount, and the message ends in
        // "id/chargeAmount", not in the field name chargeAmountView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
