/*
 * Holds typed references to the progress bar and list inside the inflated
 * fragment_sollarix_new_guest_access layout. The inflate overloads create the view tree and pass
 * its root to bind. bind casts the root, looks up the two children and builds the binding through
 * the private constructor. If a child is missing, it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for fragment_sollarix_new_guest_access. Its fields are never null once bind returns.
 */
public final class FragmentSollarixNewGuestAccessBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Same object as the root: bind passes the cast root both here and as rootView.
     */
    @NonNull
    public final CoordinatorLayout layout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentSollarixNewGuestAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixNewGuestAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, so parent only supplies layout params
        // here; addView attaches only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sollarix_new_guest_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixNewGuestAccessBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            CoordinatorLayout layout = (CoordinatorLayout) rootView;
            // Checks run progress first, then recyclerView, so when both are missing only
            // R.id.progress is reported.
            id = R.id.progress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentSollarixNewGuestAccessBinding((CoordinatorLayout) rootView, layout,
                progressBar, recyclerView);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName turns
        // it into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentSollarixNewGuestAccessBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout layout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
