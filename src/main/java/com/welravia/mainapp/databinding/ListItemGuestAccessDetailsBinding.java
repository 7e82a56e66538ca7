/*
 * Wraps a list_item_guest_access_details root, which must be a ConstraintLayout, and fills each
 * field with one findViewById lookup across the root's subtree.
 */
package com.welravia.mainapp.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.welravia.mainapp.core.view.SwitchView;
import com.welravia.mainapp.sollarix.view.DaysOfWeekView;
import com.welravia.savills.R;

/**
 * The view binding of list_item_guest_access_details (what the view binding compiler generates).
 */
public final class ListItemGuestAccessDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final SwitchView accessTimeToggle;
    @NonNull
    public final Group accessTimeGroup;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final SwitchView accessDaysToggle;
    @NonNull
    public final Group accessDaysGroup;
    @NonNull
    public final DaysOfWeekView accessDaysPicker;

    /**
     * Through bind both arguments are the same view: the cast one is kept for getRoot, and the
     * plain one only serves the lookups.
     */
    private ListItemGuestAccessDetailsBinding(ConstraintLayout rootView, View root) {
        this.rootView = rootView;
        // Each lookup's type comes from its field, so a view of another class throws
        // ClassCastException at the assignment; accessDaysPicker must be a DaysOfWeekView and the
        // toggles SwitchView.
        this.firstButton = root.findViewById(R.id.firstButton);
        this.secondButton = root.findViewById(R.id.secondButton);
        this.accessTimeToggle = root.findViewById(R.id.accessTimeToggle);
        this.accessTimeGroup = root.findViewById(R.id.accessTimeGroup);
        this.thirdButton = root.findViewById(R.id.thirdButton);
        this.fourthButton = root.findViewById(R.id.fourthButton);
        this.accessDaysToggle = root.findViewById(R.id.accessDaysToggle);
        this.accessDaysGroup = root.findViewById(R.id.accessDaysGroup);
        this.accessDaysPicker = root.findViewById(R.id.accessDaysPicker);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemGuestAccessDetailsBinding bind(@NonNull View rootView) {
        // A root other than a ConstraintLayout throws ClassCastException before any lookup.
        return new ListItemGuestAccessDetailsBinding((ConstraintLayout) rootView, rootView);
    }
}
