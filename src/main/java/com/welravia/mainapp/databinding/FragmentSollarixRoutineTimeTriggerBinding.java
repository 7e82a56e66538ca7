/*
 * Gives typed access to the children of the inflated fragment_sollarix_routine_time_trigger
 * layout: an all-day SwitchView with its labels, two DaysOfWeekView pickers, start and end date
 * texts, dividers, a date Group, two ConstraintLayout containers and a header. Either inflate
 * overload builds the tree and hands the root to bind. bind looks up each child in alphabetical id
 * order and stops at the first absent one, throwing a NullPointerException with its resource name.
 * Otherwise it passes all the views to the private constructor. The fields are final, so a binding
 * keeps the views it was built with.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.welravia.mainapp.core.view.SwitchView;
import com.welravia.mainapp.sollarix.view.DaysOfWeekView;
import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for fragment_sollarix_routine_time_trigger: twenty required children under a LinearLayout
 * root. The base* views mirror several unprefixed ones, such as days of week, start date, titles
 * and container, so each needs its own distinct id in the layout.
 */
public final class FragmentSollarixRoutineTimeTriggerBinding implements ViewBinding {
    /**
     * The root passed to bind, typed as LinearLayout; it is not one of the looked-up children.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Dividers are kept as plain View, so their lookups skip the cast and accept any view type.
     */
    @NonNull
    public final View allDayDivider;

    /**
     * SwitchView is a project view type; the cast in bind requires the view under
     * R.id.allDaySwitch to be one.
     */
    @NonNull
    public final SwitchView allDaySwitch;

    @NonNull
    public final TextView allDayTitle;

    /**
     * baseDaysOfWeek and daysOfWeek are both DaysOfWeekView, so their constructor argument
     * positions are the only thing keeping them apart.
     */
    @NonNull
    public final DaysOfWeekView baseDaysOfWeek;

    @NonNull
    public final TextView baseDaysOfWeekTitle;

    @NonNull
    public final TextView baseStartDate;

    @NonNull
    public final View baseStartDateDivider;

    @NonNull
    public final TextView baseStartDateTitle;

    @NonNull
    public final ConstraintLayout baseTimeTriggerContainer;

    /**
     * Group is a ConstraintLayout helper; it is looked up and required like any visible child.
     */
    @NonNull
    public final Group dateGroup;

    @NonNull
    public final DaysOfWeekView daysOfWeek;

    @NonNull
    public final View daysOfWeekDivider;

    @NonNull
    public final TextView daysOfWeekTitle;

    /**
     * The end date has a title but, unlike the start date, no divider field.
     */
    @NonNull
    public final TextView endDate;

    @NonNull
    public final TextView endDateTitle;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final View startDateDivider;

    @NonNull
    public final TextView startDateTitle;

    /**
     * timeTriggerContainer and baseTimeTriggerContainer share the ConstraintLayout type, another
     * pair that only argument order separates.
     */
    @NonNull
    public final ConstraintLayout timeTriggerContainer;

    @NonNull
    public final TextView timeTriggerHeader;

    @NonNull
    public static FragmentSollarixRoutineTimeTriggerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and the root gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixRoutineTimeTriggerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so only on request, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.fragment_sollarix_routine_time_trigger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixRoutineTimeTriggerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // Checks follow alphabetical id order, which decides which id is reported when several
            // are missing: with both allDaySwitch and timeTriggerHeader absent, only
            // R.id.allDaySwitch appears.
            id = R.id.allDayDivider;
            View allDayDivider = ViewBindings.findChildViewById(rootView, id);
            if (allDayDivider == null) {
                break missingId;
            }

            id = R.id.allDaySwitch;
            SwitchView allDaySwitch = (SwitchView) ViewBindings.findChildViewById(rootView, id);
            // Reached only when allDayDivider was found; each later check runs only if all earlier
            // ones succeeded.
            if (allDaySwitch == null) {
                break missingId;
            }

            id = R.id.allDayTitle;
            TextView allDayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (allDayTitle == null) {
                break missingId;
            }

            id = R.id.baseDaysOfWeek;
            // The found view must be a DaysOfWeekView, or the cast throws ClassCastException
            // before any later id is checked.
            DaysOfWeekView baseDaysOfWeek = (DaysOfWeekView) ViewBindings.findChildViewById(rootView, id);
            if (baseDaysOfWeek == null) {
                break missingId;
            }

            id = R.id.baseDaysOfWeekTitle;
            TextView baseDaysOfWeekTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (baseDaysOfWeekTitle == null) {
                break missingId;
            }

            id = R.id.baseStartDate;
            TextView baseStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (baseStartDate == null) {
                break missingId;
            }

            id = R.id.baseStartDateDivider;
            View baseStartDateDivider = ViewBindings.findChildViewById(rootView, id);
            if (baseStartDateDivider == null) {
                break missingId;
            }

            id = R.id.baseStartDateTitle;
            TextView baseStartDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (baseStartDateTitle == null) {
                break missingId;
            }

            id = R.id.baseTimeTriggerContainer;
            ConstraintLayout baseTimeTriggerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (baseTimeTriggerContainer == null) {
                break missingId;
            }

            id = R.id.dateGroup;
            // Cast to Group; a view of another type under R.id.dateGroup fails here rather than as
            // a missing id.
            Group dateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (dateGroup == null) {
                break missingId;
            }

            id = R.id.daysOfWeek;
            DaysOfWeekView daysOfWeek = (DaysOfWeekView) ViewBindings.findChildViewById(rootView, id);
            if (daysOfWeek == null) {
                break missingId;
            }

            id = R.id.daysOfWeekDivider;
            View daysOfWeekDivider = ViewBindings.findChildViewById(rootView, id);
            if (daysOfWeekDivider == null) {
                break missingId;
            }

            id = R.id.daysOfWeekTitle;
            TextView daysOfWeekTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (daysOfWeekTitle == null) {
                break missingId;
            }

            id = R.id.endDate;
            TextView endDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.endDateTitle;
            TextView endDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (endDateTitle == null) {
                break missingId;
            }

            id = R.id.startDate;
            // startDate, endDate, every title and the header are TextView, so the cast checks only
            // the type, not which of these ids was meant.
            TextView startDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startDate == null) {
                break missingId;
            }

            id = R.id.startDateDivider;
            View startDateDivider = ViewBindings.findChildViewById(rootView, id);
            if (startDateDivider == null) {
                break missingId;
            }

            id = R.id.startDateTitle;
            TextView startDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startDateTitle == null) {
                break missingId;
            }

            id = R.id.timeTriggerContainer;
            // One of the last two checks, so a missing container is reported only when every
            // earlier child exists.
            ConstraintLayout timeTriggerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (timeTriggerContainer == null) {
                break missingId;
            }

            id = R.id.timeTriggerHeader;
            TextView timeTriggerHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTriggerHeader == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all lookups, and the arguments
            // must match the constructor's order; same-typed neighbours such as the TextViews
            // would still compile if swapped.
            return new FragmentSollarixRoutineTimeTriggerBinding((LinearLayout) rootView, allDayDivider,
                allDaySwitch, allDayTitle, baseDaysOfWeek, baseDaysOfWeekTitle, baseStartDate,
                baseStartDateDivider, baseStartDateTitle, baseTimeTriggerContainer, dateGroup,
                daysOfWeek, daysOfWeekDivider, daysOfWeekTitle, endDate, endDateTitle, startDate,
                startDateDivider, startDateTitle, timeTriggerContainer, timeTriggerHeader);
        }
        // id holds the id of the failed lookup, since each check assigns it just before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so bind is the only way to get an instance and every field is a looked-up, non-null
     * view.
     */
    private FragmentSollarixRoutineTimeTriggerBinding(@NonNull LinearLayout rootView,
            @NonNull View allDayDivider, @NonNull SwitchView allDaySwitch,
            @NonNull TextView allDayTitle, @NonNull DaysOfWeekView baseDaysOfWeek,
            @NonNull TextView baseDaysOfWeekTitle, @NonNull TextView baseStartDate,
            @NonNull View baseStartDateDivider, @NonNull TextView baseStartDateTitle,
            @NonNull ConstraintLayout baseTimeTriggerContainer, @NonNull Group dateGroup,
            @NonNull DaysOfWeekView daysOfWeek, @NonNull View daysOfWeekDivider,
            @NonNull TextView daysOfWeekTitle, @NonNull TextView endDate,
            @NonNull TextView endDateTitle, @NonNull TextView startDate,
            @NonNull View startDateDivider, @NonNull TextView startDateTitle,
            @NonNull ConstraintLayout timeTriggerContainer, @NonNull TextView timeTriggerHeader) {
        // Each assignment copies the parameter of the same name; rootView stays private and is
        // exposed only through getRoot.
        this.rootView = rootView;
        this.allDayDivider = allDayDivider;
        this.allDaySwitch = allDaySwitch;
        this.allDayTitle = allDayTitle;
        this.baseDaysOfWeek = baseDaysOfWeek;
        this.baseDaysOfWeekTitle = baseDaysOfWeekTitle;
        this.baseStartDate = baseStartDate;
        this.baseStartDateDivider = baseStartDateDivider;
        this.baseStartDateTitle = baseStartDateTitle;
        this.baseTimeTriggerContainer = baseTimeTriggerContainer;
        this.dateGroup = dateGroup;
        this.daysOfWeek = daysOfWeek;
        this.daysOfWeekDivider = daysOfWeekDivider;
        this.daysOfWeekTitle = daysOfWeekTitle;
        this.endDate = endDate;
        this.endDateTitle = endDateTitle;
        this.startDate = startDate;
        this.startDateDivider = startDateDivider;
        this.startDateTitle = startDateTitle;
        this.timeTriggerContainer = timeTriggerContainer;
        this.timeTriggerHeader = timeTriggerHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, not a lookup result.
        return rootView;
    }
}
