/*
 * Wraps rounded_spinner_item, a layout whose root is itself a TextView, so rootView and
 * roundedSpinnerTextView are always the same object.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the rounded_spinner_item.xml layout file
 */
public final class RoundedSpinnerItemBinding implements ViewBinding {
    @NotNull
    public static RoundedSpinnerItemBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static RoundedSpinnerItemBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching. When z is true the view is added to viewGroup, which must
        // then be non-null.
        View inflate = layoutInflater.inflate(R.layout.rounded_spinner_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static RoundedSpinnerItemBinding bind(@NotNull View view) {
        // No child lookup is needed because the root is the only view. A null view throws with the
        // message rootView instead of a resource name.
        if (view != null) {
            // A root of any type other than TextView fails this cast with ClassCastException.
            return new RoundedSpinnerItemBinding((TextView) view, (TextView) view);
        }
        throw new NullPointerException("rootView");
    }


    @NotNull
    private final TextView rootView;

    @NotNull
    public final TextView roundedSpinnerTextView;

    private RoundedSpinnerItemBinding(@NotNull TextView textView, @NotNull TextView textView2) {
        this.rootView = textView;
        this.roundedSpinnerTextView = textView2;
    }

    @Override
    @NotNull
    public TextView getRoot() {
        return this.rootView;
    }
}
