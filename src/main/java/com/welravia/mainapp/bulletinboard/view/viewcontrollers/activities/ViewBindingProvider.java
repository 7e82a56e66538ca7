/*
 * Creates an ActivityFragmentBinding for an activity by finding the view with the captured id and
 * binding it. The view-binding delegate in BulletinBoardPostingCommentsActivity calls it through
 * the untyped Function1 invoke, which casts its argument to ComponentActivity.
 */
package com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.welravia.mainapp.databinding.ActivityFragmentBinding;

import kotlin.jvm.functions.Function1;

import androidx.core.app.ActivityCompat;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewBinding;

public final class ViewBindingProvider extends Lambda implements Function1 {
    final int $viewId;

    public ViewBindingProvider(int viewId) {
        super(1);
        this.$viewId = viewId;
    }

    public final ViewBinding invoke(ComponentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // requireViewById throws IllegalArgumentException when no view has this id, so this must
        // run after the activity's layout is inflated.
        View requireViewById = ActivityCompat.requireViewById(activity, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(requireViewById, "requireViewById(this, id)");
        return ActivityFragmentBinding.bind(requireViewById);
    }

    @Override
    public Object invoke(Object activity) {
        return invoke((ComponentActivity) activity);
    }
}
