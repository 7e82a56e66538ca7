/*
 * Gives typed access to the name and description inputs, their titles, a section label and a
 * divider in the inflated fragment_sollarix_routine_description layout. The inflate overloads
 * build the tree and defer to bind, which fetches the children in id order. bind stops at the
 * first absent child and throws a NullPointerException with its resource name; otherwise it builds
 * the binding through the private constructor. Only bind can create an instance, since the
 * constructor is private.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for fragment_sollarix_routine_description with a LinearLayout root. All six children are
 * required.
 */
public final class FragmentSollarixRoutineDescriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so bind needs no cast for it and any view type with this id is
     * accepted.
     */
    @NonNull
    public final View instructionDivider;

    @NonNull
    public final EditText routineDescription;

    @NonNull
    public final TextView routineDescriptionTitle;

    @NonNull
    public final EditText routineName;

    @NonNull
    public final TextView routineNameTitle;

    @NonNull
    public final TextView sectionName;

    @NonNull
    public static FragmentSollarixRoutineDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixRoutineDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attaching forced off and attaches with addView afterwards, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sollarix_routine_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixRoutineDescriptionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.instructionDivider;
            View instructionDivider = ViewBindings.findChildViewById(rootView, id);
            if (instructionDivider == null) {
                break missingId;
            }

            id = R.id.routineDescription;
            // The cast throws ClassCastException if the view found under this id is not an
            // EditText.
            EditText routineDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (routineDescription == null) {
                break missingId;
            }

            id = R.id.routineDescriptionTitle;
            TextView routineDescriptionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (routineDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.routineName;
            EditText routineName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (routineName == null) {
                break missingId;
            }

            id = R.id.routineNameTitle;
            TextView routineNameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (routineNameTitle == null) {
                break missingId;
            }

            id = R.id.sectionName;
            TextView sectionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a layout with a missing child
            // reports that id even when its root is not a LinearLayout. routineName and
            // routineDescription share the EditText type, as do the three TextViews, so swapping
            // arguments in this call would still compile.
            return new FragmentSollarixRoutineDescriptionBinding((LinearLayout) rootView,
                instructionDivider, routineDescription, routineDescriptionTitle, routineName,
                routineNameTitle, sectionName);
        }
        // Example: if routineNameTitle is absent, the four earlier checks have passed and id
        // equals R.id.routineNameTitle when the break lands here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentSollarixRoutineDescriptionBinding(@NonNull LinearLayout rootView,
            @NonNull View instructionDivider, @NonNull EditText routineDescription,
            @NonNull TextView routineDescriptionTitle, @NonNull EditText routineName,
            @NonNull TextView routineNameTitle, @NonNull TextView sectionName) {
        // The fields are final and assigned only here, so they never change after bind returns.
        this.rootView = rootView;
        this.instructionDivider = instructionDivider;
        this.routineDescription = routineDescription;
        this.routineDescriptionTitle = routineDescriptionTitle;
        this.routineName = routineName;
        this.routineNameTitle = routineNameTitle;
        this.sectionName = sectionName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
