/*
 * Wraps view_agenda_item, a ConstraintLayout row holding an agenda description TextView and a time
 * TextView. bind looks up the description first, then the time, and throws with the ID of the
 * first one absent. Otherwise it builds an immutable binding around both.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the view_agenda_item.xml layout file
 */
public final class ViewAgendaItemBinding implements ViewBinding {
    @NotNull
    public static ViewAgendaItemBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ViewAgendaItemBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Not attached during inflation. With z true the view is added to viewGroup afterwards, so
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.view_agenda_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ViewAgendaItemBinding bind(@NotNull View view) {
        // i tracks the current ID. If only agendaTimeView is missing, the message names
        // agendaTimeView because i was reassigned before that lookup.
        int i = R.id.agendaDescriptionView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.agendaTimeView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast to ConstraintLayout last, after both children exist.
                return new ViewAgendaItemBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


    @NotNull
    private final ConstraintLayout rootView;

    @NotNull
    public final TextView agendaDescriptionView;

    @NotNull
    public final TextView agendaTimeView;

    private ViewAgendaItemBinding(@NotNull ConstraintLayout constraintLayout, @NotNull TextView textView, @NotNull TextView textView2) {
        this.rootView = constraintLayout;
        this.agendaDescriptionView = textView;
        this.agendaTimeView = textView2;
    }

    @Override
    @NotNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
