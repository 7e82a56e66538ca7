/*
 * Wraps the inflated fragment_sollarix_list_empty_plus view tree in an object that holds typed
 * references to its children. Either inflate overload inflates the layout and hands the root to
 * bind. bind checks each child in turn, builds the nested EmptyListWithPlusViewBinding for
 * plusContainer, and returns an instance through the private constructor. A missing child ends in
 * a NullPointerException that names its id.
 */
package com.welravia.mainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welravia.savills.R;

import unnamed.ViewBinding;
import unnamed.ViewBindings;

/**
 * Binding for fragment_sollarix_list_empty_plus. Every public field is set once by the constructor
 * and is non-null after bind returns.
 */
public final class FragmentSollarixListEmptyPlusBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Not a separate child: bind passes the root itself here, so this field and getRoot return the
     * same CoordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout layout;

    /**
     * Looked up under R.id.error, not under an id matching the field name; progressBar likewise
     * comes from R.id.progress.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final EmptyListWithPlusViewBinding plusContainer;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static FragmentSollarixListEmptyPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSollarixListEmptyPlusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; addView below attaches only when asked,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_sollarix_list_empty_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSollarixListEmptyPlusBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a CoordinatorLayout fails
            // with ClassCastException rather than a missing-id error.
            CoordinatorLayout layout = (CoordinatorLayout) rootView;
            id = R.id.error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.plusContainer;
            View plusContainer = ViewBindings.findChildViewById(rootView, id);
            if (plusContainer == null) {
                break missingId;
            }
            // Built only once plusContainer is known to be non-null; anything the nested bind
            // throws propagates before progress and recyclerView are checked.
            EmptyListWithPlusViewBinding plusContainer_binding = EmptyListWithPlusViewBinding.bind(plusContainer);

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

            return new FragmentSollarixListEmptyPlusBinding((CoordinatorLayout) rootView, layout, errorText,
                plusContainer_binding, progressBar, recyclerView);
        }
        // id still holds the last id tried: if only recyclerView is absent, every earlier check
        // passed and the message carries the resource name of R.id.recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentSollarixListEmptyPlusBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout layout, @NonNull TextView errorText,
            @NonNull EmptyListWithPlusViewBinding plusContainer,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.errorText = errorText;
        this.plusContainer = plusContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
