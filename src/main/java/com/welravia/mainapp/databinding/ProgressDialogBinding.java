/*
 * Wraps the progress_dialog layout, whose FrameLayout root contains a ConstraintLayout Barrier, a
 * ProgressBar, and title and message TextViews. bind checks the four children one at a time.
 * Unlike a single shared throw, each child has its own throw that names it directly. The root
 * FrameLayout is stored twice, as rootView and as the public container field, so both refer to the
 * same object.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welravia.savills.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A class used to access the layout elements from the progress_dialog.xml layout file
 */
public final class ProgressDialogBinding implements ViewBinding {
    @NotNull
    public static ProgressDialogBinding inflate(@NotNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NotNull
    public static ProgressDialogBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches directly. With z true the parent receives the view through
        // addView, so a null viewGroup is only valid when z is false.
        View inflate = layoutInflater.inflate(R.layout.progress_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            return bind(inflate);
        }
        return bind(inflate);
    }

    @NotNull
    public static ProgressDialogBinding bind(@NotNull View view) {
        // The barrier is looked up first, so a layout missing both barrier and progressBar reports
        // the barrier.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
        if (barrier != null) {
            // The root is cast after the first child check, so a missing barrier is reported
            // before a wrong root type would be.
            FrameLayout frameLayout = (FrameLayout) view;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.progressMessage);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.progressTitle);
                    if (textView2 != null) {
                        // frameLayout is passed for both rootView and container.
                        return new ProgressDialogBinding(frameLayout, barrier, frameLayout, progressBar, textView, textView2);
                    }
                    // Each throw sits on the failure path of its own check, so the message always
                    // names the exact missing child.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressTitle)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressMessage)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.barrier)));
    }


    @NotNull
    private final FrameLayout rootView;

    @NotNull
    public final Barrier barrier;

    /**
     * Same instance as rootView, exposed as a public field alongside getRoot.
     */
    @NotNull
    public final FrameLayout container;

    @NotNull
    public final ProgressBar progressBar;

    @NotNull
    public final TextView progressMessage;

    @NotNull
    public final TextView progressTitle;

    private ProgressDialogBinding(@NotNull FrameLayout frameLayout, @NotNull Barrier barrier, @NotNull FrameLayout frameLayout2, @NotNull ProgressBar progressBar, @NotNull TextView textView, @NotNull TextView textView2) {
        this.rootView = frameLayout;
        this.barrier = barrier;
        this.container = frameLayout2;
        this.progressBar = progressBar;
        this.progressMessage = textView;
        this.progressTitle = textView2;
    }

    @Override
    @NotNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
