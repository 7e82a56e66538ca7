/*
 * Wraps the thermostat_view layout: a ConstraintLayout root with an ArcSeekBar, temp and coolTemp
 * TextViews, plus and minus ImageViews, and fanMode and thermostatMode Spinners. inflate builds
 * the tree and passes it to bind, which resolves seven children in alphabetical ID order and stops
 * at the first one absent. The private constructor receives them positionally in that same order.
 * The two Spinners, two ImageViews and two TextViews must each keep their slots, or the wrong
 * control would be wired with no compile error.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.mainapp.core.view.ArcSeekBar;
import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the thermostat_view.xml layout file
 */
public final class ThermostatViewBinding implements ViewBinding {
    @NotNull
    public static ThermostatViewBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ThermostatViewBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only lends layout params. z true means addView is called on viewGroup, which
        // then cannot be null.
        View inflate = layoutInflater.inflate(R.layout.thermostat_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ThermostatViewBinding bind(@NotNull View view) {
        // i carries the ID under test; for example, if plusButton is absent, i is R.id.plusButton
        // when the throw runs.
        int i = R.id.arcSeekBar;
        // The cast to ArcSeekBar fails with ClassCastException if the view with this ID is a
        // different class.
        ArcSeekBar arcSeekBar = (ArcSeekBar) ViewBindings.findChildViewById(view, i);
        if (arcSeekBar != null) {
            i = R.id.coolTemp;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.fanMode;
                Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, i);
                if (spinner != null) {
                    i = R.id.minusButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.plusButton;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.temp;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView2 != null) {
                                i = R.id.thermostatMode;
                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(view, i);
                                if (spinner2 != null) {
                                    // Arguments follow alphabetical ID order: arcSeekBar,
                                    // coolTemp, fanMode, minusButton, plusButton, temp,
                                    // thermostatMode.
                                    return new ThermostatViewBinding((ConstraintLayout) view, arcSeekBar, textView, spinner, imageView, imageView2, textView2, spinner2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @NotNull
    private final ConstraintLayout rootView;

    /**
     * Stored with its concrete ArcSeekBar type, so callers can use its own members without
     * casting.
     */
    @NotNull
    public final ArcSeekBar arcSeekBar;

    @NotNull
    public final TextView coolTemp;

    @NotNull
    public final Spinner fanMode;

    @NotNull
    public final ImageView minusButton;

    @NotNull
    public final ImageView plusButton;

    @NotNull
    public final TextView temp;

    @NotNull
    public final Spinner thermostatMode;

    private ThermostatViewBinding(@NotNull ConstraintLayout constraintLayout, @NotNull ArcSeekBar arcSeekBar, @NotNull TextView textView, @NotNull Spinner spinner, @NotNull ImageView imageView, @NotNull ImageView imageView2, @NotNull TextView textView2, @NotNull Spinner spinner2) {
        this.rootView = constraintLayout;
        this.arcSeekBar = arcSeekBar;
        this.coolTemp = textView;
        this.fanMode = spinner;
        this.minusButton = imageView;
        this.plusButton = imageView2;
        this.temp = textView2;
        this.thermostatMode = spinner2;
    }

    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
