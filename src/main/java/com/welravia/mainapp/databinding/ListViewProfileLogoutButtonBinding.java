/*
 * Wraps the list_view_profile_logout_button layout so callers reach its CardView root and logout
 * TextView through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which casts the root and looks up the one required child. The resulting object is immutable and
 * holds the same CardView twice, as rootView and as layoutBackground.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the list_view_profile_logout_button.xml layout file
 */
public final class ListViewProfileLogoutButtonBinding implements ViewBinding {
    @NotNull
    public static ListViewProfileLogoutButtonBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Passing a null parent means the root gets no layout params from a container and nothing
        // is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ListViewProfileLogoutButtonBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false even when z is true, so the parent still supplies
        // layout params and attachment happens below. When z is true, viewGroup must be non-null
        // because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.list_view_profile_logout_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ListViewProfileLogoutButtonBinding bind(@NotNull View view) {
        // The layout root is itself the background card, so a root that is not a CardView fails
        // here with ClassCastException.
        CardView cardView = (CardView) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.logoutText);
        if (textView != null) {
            return new ListViewProfileLogoutButtonBinding(cardView, cardView, textView);
        }
        // getResourceName returns the full package:id/logoutText form, which makes the missing
        // view easy to locate.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.logoutText)));
    }


    @NotNull
    private final CardView rootView;

    @NotNull
    public final CardView layoutBackground;

    @NotNull
    public final TextView logoutText;

    private ListViewProfileLogoutButtonBinding(@NotNull CardView cardView, @NotNull CardView cardView2, @NotNull TextView textView) {
        this.rootView = cardView;
        this.layoutBackground = cardView2;
        this.logoutText = textView;
    }

    @Override
    @NotNull
    public CardView getRoot() {
        return this.rootView;
    }
}
