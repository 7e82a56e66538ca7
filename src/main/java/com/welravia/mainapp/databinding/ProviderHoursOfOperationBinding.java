/*
 * Wraps the provider_hours_of_operation layout: a ConstraintLayout root with a provider image and
 * name, a title and an hours TextView, and a ConstraintLayout Group. inflate creates the tree and
 * hands it to bind, which checks the five children in order and throws at the first missing one. A
 * ConstraintLayout Group applies its visibility to the views it references, so the views it covers
 * can be shown or hidden through one field.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the provider_hours_of_operation.xml layout file
 */
public final class ProviderHoursOfOperationBinding implements ViewBinding {
    @NotNull
    public static ProviderHoursOfOperationBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ProviderHoursOfOperationBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only provides layout params. z true requires a non-null viewGroup, which
        // receives the view through addView before binding.
        View inflate = layoutInflater.inflate(R.layout.provider_hours_of_operation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ProviderHoursOfOperationBinding bind(@NotNull View view) {
        // Lookup order is group, title, hours text, image, name. i always holds the ID currently
        // being checked, so the final message names the first missing view.
        int i = R.id.hoursOfOperationGroup;
        Group group = (Group) ViewBindings.findChildViewById(view, i);
        if (group != null) {
            i = R.id.hoursOfOperationTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.serviceHoursOfOperation;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.serviceProviderImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.serviceProviderName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // Arguments are positional and must match the constructor's order. The
                            // three TextViews share a type, so swapping any two of them would not
                            // cause a compile error.
                            return new ProviderHoursOfOperationBinding((ConstraintLayout) view, group, textView, textView2, imageView, textView3);
                        }
                    }
                }
            }
        }
        // For example, a layout without serviceProviderImage reaches here with i equal to
        // R.id.serviceProviderImage.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @NotNull
    private final ConstraintLayout rootView;

    @NotNull
    public final Group hoursOfOperationGroup;

    @NotNull
    public final TextView hoursOfOperationTitle;

    @NotNull
    public final TextView serviceHoursOfOperation;

    @NotNull
    public final ImageView serviceProviderImage;

    @NotNull
    public final TextView serviceProviderName;

    private ProviderHoursOfOperationBinding(@NotNull ConstraintLayout constraintLayout, @NotNull Group group, @NotNull TextView textView, @NotNull TextView textView2, @NotNull ImageView imageView, @NotNull TextView textView3) {
        this.rootView = constraintLayout;
        this.hoursOfOperationGroup = group;
        this.hoursOfOperationTitle = textView;
        this.serviceHoursOfOperation = textView2;
        this.serviceProviderImage = imageView;
        this.serviceProviderName = textView3;
    }

    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
