/*
 * Wraps spinner_dropdown_item, a ConstraintLayout row with a selectedItem ImageView, a separator
 * view and a sortingTypeName TextView. bind checks the three children in that order and builds the
 * binding only when all are present. Otherwise it throws with the ID of the first one missing.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the spinner_dropdown_item.xml layout file
 */
public final class SpinnerDropdownItemBinding implements ViewBinding {
    @NotNull
    public static SpinnerDropdownItemBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static SpinnerDropdownItemBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent stays false. With z true the view is added to viewGroup, so a null parent
        // is only valid when z is false.
        View inflate = layoutInflater.inflate(R.layout.spinner_dropdown_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static SpinnerDropdownItemBinding bind(@NotNull View view) {
        // i is updated before each lookup; for instance, a missing separator leaves i at
        // R.id.separator for the message.
        int i = R.id.selectedItem;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.separator;
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                i = R.id.sortingTypeName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The root is cast to ConstraintLayout only here, after all children are
                    // found.
                    return new SpinnerDropdownItemBinding((ConstraintLayout) view, imageView, findViewById, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @NotNull
    private final ConstraintLayout rootView;

    @NotNull
    public final ImageView selectedItem;

    /**
     * Bound as a plain View, with no more specific type.
     */
    @NotNull
    public final View separator;

    @NotNull
    public final TextView sortingTypeName;

    private SpinnerDropdownItemBinding(@NotNull ConstraintLayout constraintLayout, @NotNull ImageView imageView, @NotNull View view, @NotNull TextView textView) {
        this.rootView = constraintLayout;
        this.selectedItem = imageView;
        this.separator = view;
        this.sortingTypeName = textView;
    }

    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
