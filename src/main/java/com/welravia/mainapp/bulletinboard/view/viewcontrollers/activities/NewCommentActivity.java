/*
 * Hosts the new-comment fragment for the posting id passed in the posting_id_extra extra. When the
 * hosted screen reports refreshed data, the activity sets RESULT_OK and goes back, and
 * BulletinBoardPostingCommentsActivity turns that result into a confirmation snackbar.
 * IntentFactory builds the launch intent.
 */
package com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import unnamed.FragmentTags;
import unnamed.Intrinsics;
import unnamed.NewCommentFragment;
import unnamed.RefreshableScreen;

public final class NewCommentActivity extends BaseActivity implements RefreshableScreen {
    public static final IntentFactory Companion = new IntentFactory((DefaultConstructorMarker) null);

    @Override
    public void onDataRefreshed() {
        // The result is set before onBackPressed so it is the one delivered to the caller's
        // onActivityResult.
        setResult(-1);
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_fragment);
        // On recreation the restored fragment is kept rather than a second one being added.
        if (savedInstanceState == null) {
            NewCommentFragment.Factory factory = NewCommentFragment.Companion;
            BaseBundle extras = getIntent().getExtras();
            // A missing extras bundle passes a null posting id to the fragment instead of failing
            // here.
            AppUtilities.replaceFragmentWithAnimation$default(this, factory.newInstance(extras != null ? extras.getString("posting_id_extra") : null), false, false, FragmentTags.Companion.getTag(), 6, null);
        }
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private IntentFactory() {
        }

        public final Intent createIntent(Context context, String serviceRequestId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(serviceRequestId, "serviceRequestId");
            // The id is stored under posting_id_extra, the key onCreate reads.
            Intent putExtra = new Intent(context, NewCommentActivity.class).putExtra("posting_id_extra", serviceRequestId);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
