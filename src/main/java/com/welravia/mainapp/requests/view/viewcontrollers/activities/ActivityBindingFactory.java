/*
 * Builds an ActivityFragmentBinding for an activity on request. It finds the view with a fixed id
 * and binds the generated binding class to it. It serves as the lookup function handed to a
 * view-binding delegate, which calls invoke when the binding is first read.
 */
package com.welravia.mainapp.requests.view.viewcontrollers.activities;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.welravia.mainapp.databinding.ActivityFragmentBinding;

import kotlin.jvm.functions.Function1;

import androidx.core.app.ActivityCompat;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewBinding;

/** Binds an {@link ActivityFragmentBinding} to the view with the given id inside the activity. */
public final class ActivityBindingFactory extends Lambda implements Function1<ComponentActivity, ViewBinding> {
    /**
     * The id is fixed at construction and reused on every invoke call.
     */
    final int $viewId;

    @Override
    public final ViewBinding invoke(ComponentActivity componentActivity) {
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        // requireViewById throws if the activity's layout has no view with this id, so the layout
        // must already be set when invoke runs.
        View view = ActivityCompat.requireViewById(componentActivity, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(this, id)");
        return ActivityFragmentBinding.bind(view);
    }

    public ActivityBindingFactory(int viewId) {
        super(1);
        this.$viewId = viewId;
    }
}
