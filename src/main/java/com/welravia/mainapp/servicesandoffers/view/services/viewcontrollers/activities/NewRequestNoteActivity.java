/*
 * Hosts the fragment that writes a note for one service request, whose id arrives as an intent
 * extra. When the fragment reports the note saved, the activity sets an OK result and leaves. A
 * caller that started it for a result can therefore tell a saved note from a plain back press.
 */
package com.welravia.mainapp.servicesandoffers.view.services.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.NewRequestNoteFragment;
import unnamed.NewRequestNoteNavigator;

public final class NewRequestNoteActivity extends BaseActivity implements NewRequestNoteNavigator {
    /**
     * Key written by createIntent and read from the extras in onCreate.
     */
    private static final String ARG_SERVICE_REQUEST = "service_request_id_extra";

    public static final Companion Companion = new Companion(null);

    @Override
    public void onNoteSaved() {
        // -1 is Activity.RESULT_OK. The result is set before onBackPressed so it is already in
        // place when the activity finishes.
        setResult(-1);
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            // If the intent carries no extras, the fragment is created with a null request id.
            Bundle extras = getIntent().getExtras();
            AppUtilities.replaceFragmentWithAnimationDefaults$default(this, NewRequestNoteFragment.Companion.newInstance(extras != null ? extras.getString(ARG_SERVICE_REQUEST) : null), false, false, NewRequestNoteFragment.Companion.getFragmentTag(), 6, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context, String serviceRequestId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // createIntent refuses a null id, so intents built through it always carry a request
            // id.
            Intrinsics.checkNotNullParameter(serviceRequestId, "serviceRequestId");
            Intent intent = new Intent(context, NewRequestNoteActivity.class).putExtra(NewRequestNoteActivity.ARG_SERVICE_REQUEST, serviceRequestId);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
