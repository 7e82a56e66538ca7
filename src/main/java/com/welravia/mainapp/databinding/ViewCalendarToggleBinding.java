/*
 * Wraps view_calendar_toggle, whose root is a single CheckedTextView, so rootView and
 * calendarToggle always refer to the same checkable view.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the view_calendar_toggle.xml layout file
 */
public final class ViewCalendarToggleBinding implements ViewBinding {
    @NotNull
    public static ViewCalendarToggleBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ViewCalendarToggleBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // No attachment at inflation. With z true the view goes to viewGroup through addView, so
        // viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.view_calendar_toggle, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ViewCalendarToggleBinding bind(@NotNull View view) {
        // The root is the only view, so bind does no child lookups; a null view throws with the
        // message rootView.
        if (view != null) {
            // A root of another type fails this cast with ClassCastException before construction.
            return new ViewCalendarToggleBinding((CheckedTextView) view, (CheckedTextView) view);
        }
        throw new NullPointerException("rootView");
    }


    @NotNull
    private final CheckedTextView rootView;

    @NotNull
    public final CheckedTextView calendarToggle;

    private ViewCalendarToggleBinding(@NotNull CheckedTextView checkedTextView, @NotNull CheckedTextView checkedTextView2) {
        this.rootView = checkedTextView;
        this.calendarToggle = checkedTextView2;
    }

    @Override
    @NotNull
    public CheckedTextView getRoot() {
        return this.rootView;
    }
}
