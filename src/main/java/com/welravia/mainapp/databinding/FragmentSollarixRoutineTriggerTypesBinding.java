/*
 * Turns the inflated fragment_sollarix_routine_trigger_types tree into typed fields for its
 * trigger rows and progress bar. Either inflate overload creates the views and calls bind, which
 * checks the children in alphabetical id order. bind throws a NullPointerException naming the
 * first absent id; otherwise it casts the root and builds the instance through the private
 * constructor. Once returned, the binding's fields stay fixed.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welravia.mainapp.core.view.ListItemButtonWithHint;
import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for fragment_sollarix_routine_trigger_types: five ListItemButtonWithHint rows plus a
 * progress bar, all required.
 */
public final class FragmentSollarixRoutineTriggerTypesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * arrivingHomeTrigger, deviceTriggers, leavingHomeTrigger, sensorTriggers and timeTrigger all
     * have the same type, so the compiler cannot catch them being passed in the wrong order.
     */
    @NonNull
    public final ListItemButtonWithHint arrivingHomeTrigger;

    @NonNull
    public final ListItemButtonWithHint deviceTriggers;

    @NonNull
    public final ListItemButtonWithHint leavingHomeTrigger;

    /**
     * Bound from R.id.progress, the one field whose id differs from its name.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ListItemButtonWithHint sensorTriggers;

    @NonNull
    public final ListItemButtonWithHint timeTrigger;

    @NonNull
    public static FragmentSollarixRoutineTriggerTypesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixRoutineTriggerTypesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView below, so a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_sollarix_routine_trigger_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixRoutineTriggerTypesBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.arrivingHomeTrigger;
            // The cast throws ClassCastException if the view under this id is not a
            // ListItemButtonWithHint.
            ListItemButtonWithHint arrivingHomeTrigger = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (arrivingHomeTrigger == null) {
                break missingId;
            }

            id = R.id.deviceTriggers;
            ListItemButtonWithHint deviceTriggers = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (deviceTriggers == null) {
                break missingId;
            }

            id = R.id.leavingHomeTrigger;
            ListItemButtonWithHint leavingHomeTrigger = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (leavingHomeTrigger == null) {
                break missingId;
            }

            // progress is checked between leavingHomeTrigger and sensorTriggers because checks go
            // by id name; if both progress and sensorTriggers are missing, the message names
            // R.id.progress.
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.sensorTriggers;
            ListItemButtonWithHint sensorTriggers = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (sensorTriggers == null) {
                break missingId;
            }

            id = R.id.timeTrigger;
            ListItemButtonWithHint timeTrigger = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (timeTrigger == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups succeed, and the
            // argument order must follow the constructor's parameter list exactly.
            return new FragmentSollarixRoutineTriggerTypesBinding((ConstraintLayout) rootView,
                arrivingHomeTrigger, deviceTriggers, leavingHomeTrigger, progressBar,
                sensorTriggers, timeTrigger);
        }
        // id names the child whose lookup returned null; getResourceName gives the resource name
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only path to an instance and each field receives a non-null
     * looked-up view.
     */
    private FragmentSollarixRoutineTriggerTypesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListItemButtonWithHint arrivingHomeTrigger,
            @NonNull ListItemButtonWithHint deviceTriggers,
            @NonNull ListItemButtonWithHint leavingHomeTrigger, @NonNull ProgressBar progressBar,
            @NonNull ListItemButtonWithHint sensorTriggers,
            @NonNull ListItemButtonWithHint timeTrigger) {
        this.rootView = rootView;
        this.arrivingHomeTrigger = arrivingHomeTrigger;
        this.deviceTriggers = deviceTriggers;
        this.leavingHomeTrigger = leavingHomeTrigger;
        this.progressBar = progressBar;
        this.sensorTriggers = sensorTriggers;
        this.timeTrigger = timeTrigger;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return rootView;
    }
}
