/*
 * Inflates the form_field_product_section layout and binds its four TextViews. bind resolves them
 * in a fixed order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FormFieldProductSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field and id names differ here. chargeAmtView comes from R.id.chargeAmt, itemView from
     * R.id.item, quantityView from R.id.quantity and sectionView from R.id.section.
     */
    @NonNull
    public final TextView chargeAmtView;

    @NonNull
    public final TextView itemView;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView sectionView;

    private FormFieldProductSectionBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView chargeAmtView, @NonNull TextView itemView,
                                           @NonNull TextView quantityView, @NonNull TextView sectionView) {
        this.rootView = rootView;
        this.chargeAmtView = chargeAmtView;
        this.itemView = itemView;
        this.quantityView = quantityView;
        this.sectionView = sectionView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormFieldProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true.
     * In that case parent must be non-null or addView throws.
     */
    @NonNull
    public static FormFieldProductSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.form_field_product_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormFieldProductSectionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which is what the error path reports after a
        // break.
        int id;
        missingId:
        {
            id = R.id.chargeAmt;
            TextView chargeAmtView = ViewBindings.findChildViewById(rootView, id);
            if (chargeAmtView == null) {
                break missingId;
            }

            id = R.id.item;
            TextView itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.quantity;
            TextView quantityView = ViewBindings.findChildViewById(rootView, id);
            if (quantityView == null) {
                break missingId;
            }

            // Checked last, so it is reported only when the other three views were all found.
            id = R.id.section;
            TextView sectionView = ViewBindings.findChildViewById(rootView, id);
            if (sectionView == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; a layout with a different root type throws
            // ClassCastException.
            return new FormFieldProductSectionBinding((ConstraintLayout) rootView, chargeAmtView, itemView,
                    quantityView, sectionView);
        }
        // Example: a missing quantity view leaves id at R.id.quantity, so the message ends with a
        // resource name like "package:id/quantity".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
