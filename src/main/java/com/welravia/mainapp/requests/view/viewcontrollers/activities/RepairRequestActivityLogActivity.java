/*
 * Shows one repair request's activity log in a single fragment container. The request id arrives
 * in "extra_request_id" and is required to build RepairRequestActivityLogFragment. Opening a new
 * log entry starts NewActivityLogActivity for a result. When that result comes back OK under
 * request code 101, a confirmation snackbar is shown on the fragment container. The binding is
 * created lazily by a delegate that uses ActivityBindingFactory.
 */
package com.welravia.mainapp.requests.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.databinding.ActivityFragmentBinding;
import com.welravia.savills.R;

import unnamed.ActivityLogNavigator;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.RepairRequestActivityLogFragment;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import unnamed.ViewExtensionsKt;

public final class RepairRequestActivityLogActivity extends BaseActivity implements ActivityLogNavigator {
    public static final int MAX_ENTRIES = 8;
    private final ViewBindingProperty binding$delegate;

    /**
     * Describes the "binding" property, which the delegate receives in getValue.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(RepairRequestActivityLogActivity.class, "binding", "getBinding()Lcom/welravia/mainapp/databinding/ActivityFragmentBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    public RepairRequestActivityLogActivity() {
        super(R.layout.activity_fragment);
        // The layout is passed to the super constructor, so R.id.fragment exists once the content
        // view is set and the factory can bind it.
        this.binding$delegate = ActivityViewBindings.viewBindingActivityWithCallbacks(this, UtilsKt.emptyVbCallback(), new ActivityBindingFactory(R.id.fragment));
    }

    private final ActivityFragmentBinding getBinding() {
        return (ActivityFragmentBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void openNewActivityLog(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        // 101 must match the request code checked in onActivityResult. Otherwise the confirmation
        // is never shown.
        startActivityForResult(NewActivityLogActivity.Companion.createIntent(this, requestId), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The snackbar appears only for an OK result (-1) from the new-entry screen. Cancelled or
        // other results are ignored.
        if (resultCode == -1 && requestCode == 101) {
            FrameLayout fragment = getBinding().fragment;
            Intrinsics.checkNotNullExpressionValue(fragment, "fragment");
            ViewExtensionsKt.showSnackbar$default(fragment, R.string.confitmation_message_request_action, 0, 2, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String requestId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            // This activity uses the key "extra_request_id", which is not the "request_id_extra"
            // key used by the other request activities.
            Intent intentPutExtra = new Intent(context, RepairRequestActivityLogActivity.class).putExtra("extra_request_id", requestId);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the existing fragment is restored and the extra is not read again.
        if (savedInstanceState == null) {
            String stringExtra = getIntent().getStringExtra("extra_request_id");
            // A missing id ends creation with an exception instead of showing an empty log.
            if (stringExtra == null) {
                throw new IllegalArgumentException("No Request Id provided");
            }
            AppUtilities.replaceFragmentWithAnimation$default(this, RepairRequestActivityLogFragment.Companion.newInstance(stringExtra), false, false, null, 14, null);
        }
    }
}
