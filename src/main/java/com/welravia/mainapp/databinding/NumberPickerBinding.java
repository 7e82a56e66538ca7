/*
 * Wraps the number_picker layout: a LinearLayout root holding up and down TextView buttons, a
 * numberField TextView, a stepper LinearLayout and two divider views. inflate creates the view
 * tree and hands it to bind. bind looks up each child in a fixed order and stops at the first one
 * that is absent. Only when all six are found does it call the private constructor, whose
 * positional arguments must match that order. Fields are final, so a binding never points at
 * different views after construction.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the number_picker.xml layout file
 */
public final class NumberPickerBinding implements ViewBinding {
    @NotNull
    public static NumberPickerBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static NumberPickerBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToParent stays false so the parent only supplies layout params. When z is true the
        // caller must pass a non-null viewGroup, which receives the view through addView.
        View inflate = layoutInflater.inflate(R.layout.number_picker, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static NumberPickerBinding bind(@NotNull View view) {
        // i always holds the ID of the lookup in progress, so the single throw at the end can name
        // whichever view was missing. For example, if stepper is absent, i equals R.id.stepper
        // when control falls out of the nested ifs.
        int i = R.id.downButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.horizontalDivider;
            // Dividers are bound as plain View, because nothing beyond View is needed from them
            // here.
            View findViewById = ViewBindings.findChildViewById(view, i);
            if (findViewById != null) {
                i = R.id.numberField;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.stepper;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.upButton;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.vertical_divider;
                            View findViewById2 = ViewBindings.findChildViewById(view, i);
                            if (findViewById2 != null) {
                                // The root is cast only after every child is found; a root that is
                                // not a LinearLayout throws ClassCastException here.
                                return new NumberPickerBinding((LinearLayout) view, textView, findViewById, textView2, linearLayout, textView3, findViewById2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @NotNull
    private final LinearLayout rootView;

    @NotNull
    public final TextView downButton;

    @NotNull
    public final View horizontalDivider;

    @NotNull
    public final TextView numberField;

    @NotNull
    public final LinearLayout stepper;

    @NotNull
    public final TextView upButton;

    /**
     * Holds the view whose XML ID is vertical_divider; the field name is the camel-case form of
     * that ID.
     */
    @NotNull
    public final View verticalDivider;

    private NumberPickerBinding(@NotNull LinearLayout linearLayout, @NotNull TextView textView, @NotNull View view, @NotNull TextView textView2, @NotNull LinearLayout linearLayout2, @NotNull TextView textView3, @NotNull View view2) {
        this.rootView = linearLayout;
        this.downButton = textView;
        this.horizontalDivider = view;
        this.numberField = textView2;
        this.stepper = linearLayout2;
        this.upButton = textView3;
        this.verticalDivider = view2;
    }

    @Override
    @NotNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
