/*
 * Function used by ServicesActivity's view-binding delegate to turn the activity into an
 * ActivityFragmentBinding. It looks up the view with the stored id and binds it. requireViewById
 * throws if no such view exists, so the delegate must not be read before the layout is inflated.
 */
package com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.welravia.mainapp.databinding.ActivityFragmentBinding;

import kotlin.jvm.functions.Function1;

import androidx.core.app.ActivityCompat;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewBinding;

public final class ServicesActivityBinder extends Lambda implements Function1<ComponentActivity, ViewBinding> {
    /**
     * Id of the view to bind, fixed at construction; ServicesActivity passes R.id.fragment.
     */
    final int $viewId;

    public ServicesActivityBinder(int i) {
        super(1);
        this.$viewId = i;
    }

    @Override
    public final ViewBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View requireViewById = ActivityCompat.requireViewById(activity, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById(this, id)");
        return ActivityFragmentBinding.bind(requireViewById);
    }
}
