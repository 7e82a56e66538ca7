/*
 * Hosts the screen for adding an activity-log entry to a single request. The request id travels in
 * the "request_id_extra" intent extra, which createIntent sets and onCreate reads to build
 * NewActivityLogFragment. When the fragment reports success through finishWithResult, the activity
 * returns an OK result to its caller and closes.
 */
package com.welravia.mainapp.requests.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.ActivityLogResultListener;
import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NewActivityLogFragment;

public final class NewActivityLogActivity extends BaseActivity implements ActivityLogResultListener {
    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // The fragment is added only on first creation. After recreation the restored fragment is
        // kept, so no duplicate is added.
        if (savedInstanceState == null) {
            NewActivityLogFragment.Factory factory = NewActivityLogFragment.Companion;
            Bundle extras = getIntent().getExtras();
            // The id can be null if the extra is missing, and it is passed to the fragment as is.
            AppUtilities.replaceFragmentWithAnimation$default(this, factory.newInstance(extras != null ? extras.getString("request_id_extra") : null), false, false, factory.getTag(), 6, null);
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
            // The key must stay "request_id_extra" to match what onCreate reads back.
            Intent intentPutExtra = new Intent(context, NewActivityLogActivity.class).putExtra("request_id_extra", requestId);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }

    @Override
    public void finishWithResult() {
        // -1 is Activity.RESULT_OK. The caller, for example RepairRequestActivityLogActivity with
        // request code 101, treats it as a saved entry.
        setResult(-1);
        onBackPressed();
    }
}
