/*
 * Gives typed access to the temperature readout, name labels, progress bar, Group helper and
 * ThermostatView of the inflated fragment_sollarix_thermostat layout. Either inflate overload
 * creates the tree and passes its root to bind, which checks the children one after another. bind
 * throws a NullPointerException naming the first absent id; otherwise it builds the instance
 * through the private constructor.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welravia.mainapp.sollarix.view.ThermostatView;
import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for fragment_sollarix_thermostat. All six children are required, including the Group
 * helper.
 */
public final class FragmentSollarixThermostatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * currentTemperature, sectionName and thermostatName are all TextView, so only the
     * constructor's argument order keeps them apart.
     */
    @NonNull
    public final TextView currentTemperature;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView sectionName;

    /**
     * Typed as Group, so the view under R.id.thermostatGroup must be that helper or the cast
     * throws ClassCastException.
     */
    @NonNull
    public final Group thermostatGroup;

    @NonNull
    public final TextView thermostatName;

    /**
     * ThermostatView is a project view; the cast in bind requires the view under
     * R.id.thermostatView to be one.
     */
    @NonNull
    public final ThermostatView thermostatView;

    @NonNull
    public static FragmentSollarixThermostatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixThermostatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag defers attaching to addView below, which runs only when attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sollarix_thermostat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixThermostatBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.currentTemperature;
            TextView currentTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (currentTemperature == null) {
                break missingId;
            }

            // The progressBar field comes from R.id.progress; because checks run in this order, a
            // missing progress bar is reported before a missing sectionName.
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sectionName;
            TextView sectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionName == null) {
                break missingId;
            }

            id = R.id.thermostatGroup;
            Group thermostatGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (thermostatGroup == null) {
                break missingId;
            }

            id = R.id.thermostatName;
            TextView thermostatName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thermostatName == null) {
                break missingId;
            }

            // Checked last, so a missing ThermostatView is reported only when the five earlier
            // children are present.
            id = R.id.thermostatView;
            ThermostatView thermostatView = (ThermostatView) ViewBindings.findChildViewById(rootView, id);
            if (thermostatView == null) {
                break missingId;
            }

            // The root is cast only after every lookup; a root that is not a ConstraintLayout
            // fails here with ClassCastException.
            return new FragmentSollarixThermostatBinding((ConstraintLayout) rootView,
                currentTemperature, progressBar, sectionName, thermostatGroup, thermostatName,
                thermostatView);
        }
        // Example: with thermostatGroup absent, id was last set to R.id.thermostatGroup and the
        // message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentSollarixThermostatBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView currentTemperature, @NonNull ProgressBar progressBar,
            @NonNull TextView sectionName, @NonNull Group thermostatGroup,
            @NonNull TextView thermostatName, @NonNull ThermostatView thermostatView) {
        this.rootView = rootView;
        this.currentTemperature = currentTemperature;
        this.progressBar = progressBar;
        this.sectionName = sectionName;
        this.thermostatGroup = thermostatGroup;
        this.thermostatName = thermostatName;
        this.thermostatView = thermostatView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
