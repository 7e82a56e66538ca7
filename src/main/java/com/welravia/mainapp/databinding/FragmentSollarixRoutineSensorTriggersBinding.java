/*
 * Exposes the two sensor trigger rows and the progress bar of the inflated
 * fragment_sollarix_routine_sensor_triggers layout as typed fields. Either inflate overload feeds
 * the new tree into bind, which finds each required child. bind throws a NullPointerException
 * naming the first absent id; otherwise it passes the views to the private constructor.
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
 * Binding for fragment_sollarix_routine_sensor_triggers. Both trigger rows and the progress bar are
 * required.
 */
public final class FragmentSollarixRoutineSensorTriggersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both trigger rows share the ListItemButtonWithHint type, so only their ids and argument
     * positions tell them apart.
     */
    @NonNull
    public final ListItemButtonWithHint anyMotionTrigger;

    @NonNull
    public final ListItemButtonWithHint entrywayDoorTrigger;

    /**
     * Looked up under R.id.progress.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public static FragmentSollarixRoutineSensorTriggersBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixRoutineSensorTriggersBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sollarix_routine_sensor_triggers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixRoutineSensorTriggersBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.anyMotionTrigger;
            // If the view under this id is of another type, the cast throws ClassCastException
            // instead of the missing-id error.
            ListItemButtonWithHint anyMotionTrigger = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (anyMotionTrigger == null) {
                break missingId;
            }

            id = R.id.entrywayDoorTrigger;
            ListItemButtonWithHint entrywayDoorTrigger = (ListItemButtonWithHint) ViewBindings.findChildViewById(rootView, id);
            if (entrywayDoorTrigger == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup passes; a root of
            // another type then fails with ClassCastException.
            return new FragmentSollarixRoutineSensorTriggersBinding((ConstraintLayout) rootView,
                anyMotionTrigger, entrywayDoorTrigger, progressBar);
        }
        // Example: with anyMotionTrigger present and entrywayDoorTrigger absent, id was last set
        // to R.id.entrywayDoorTrigger and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentSollarixRoutineSensorTriggersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ListItemButtonWithHint anyMotionTrigger,
            @NonNull ListItemButtonWithHint entrywayDoorTrigger,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.anyMotionTrigger = anyMotionTrigger;
        this.entrywayDoorTrigger = entrywayDoorTrigger;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
