/*
 * Hosts the posting flow in one fragment container and picks the first screen from intent extras.
 * A category type id opens the categories screen; otherwise a posting id opens that posting's
 * details; with neither, the types screen is shown. Later navigation calls from hosted fragments
 * swap fragments with animation through AppUtilities. When a posting is saved, onRefresh finishes
 * with RESULT_OK so the launcher can react. IntentFactory builds the launch intent carrying the
 * three extras that this activity reads.
 */
package com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AppUtilities;
import unnamed.BulletinBoardCategoriesFragment;
import unnamed.BulletinBoardPostingView;
import unnamed.BulletinBoardTypesFragment;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;
import unnamed.PostingBasePresenter;
import unnamed.PostingDetailsFragment;
import unnamed.PostingNavigation;

public final class BulletinBoardPostingActivity extends BaseActivity implements BulletinBoardPostingView, PostingNavigation, PostingBasePresenter {
    /**
     * Shared factory for intents that launch this activity.
     */
    public static final IntentFactory Companion = new IntentFactory((DefaultConstructorMarker) null);

    private final void showPostingFragment(String postingId, String categoryTypeId) {
        boolean isDeleted;
        // Example: openNewPosting("t1") passes true, while opening an existing posting from
        // onCreate passes a null category id and so false.
        if (categoryTypeId == null || categoryTypeId.length() == 0) {
            isDeleted = false;
        } else {
            isDeleted = true;
        }
        BaseBundle extras = getIntent().getExtras();
        // openNewPosting passes a null posting id together with the category type id. The
        // quick-add flag falls back to false when the intent has no extras.
        AppUtilities.replaceFragmentWithAnimation(this, PostingDetailsFragment.FACTORY.newInstance(postingId, categoryTypeId, extras != null ? extras.getBoolean("is_from_quick_add_screen_extra") : false), false, isDeleted, "bulletin_board_posting_fragment");
    }

    private final void showTypesFragment() {
        AppUtilities.replaceFragmentWithAnimation(this, BulletinBoardTypesFragment.Companion.newInstance(), false, false, "bulletin_board_types_fragment_tag");
    }

    @Override
    public void finishWithResult() {
        // -1 is Activity.RESULT_OK. It is set before onBackPressed so the result is in place when
        // the activity finishes.
        setResult(-1);
        onBackPressed();
    }

    /** The posting was saved. */
    @Override
    public void onRefresh() {
        finishWithResult();
    }

    @Override
    public void openCategoriesFragment(String typeId, boolean isNewFlow) {
        Intrinsics.checkNotNullParameter(typeId, "typeId");
        // onCreate passes isNewFlow true, so both flags are false there; a call with isNewFlow
        // false sets both true.
        AppUtilities.replaceFragmentWithAnimation(this, BulletinBoardCategoriesFragment.Companion.newInstance(typeId), !isNewFlow, !isNewFlow, "bulletin_board_categories_fragment_tag");
    }

    @Override
    public void openNewPosting(String categoryTypeId) {
        showPostingFragment((String) null, categoryTypeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String categoryTypeId;
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_fragment);
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            String postingId = null;
            BaseBundle extras = getIntent().getExtras();
            if (extras != null) {
                categoryTypeId = extras.getString("key_category_type_id");
            } else {
                categoryTypeId = null;
            }
            BaseBundle postingExtras = getIntent().getExtras();
            if (postingExtras != null) {
                postingId = postingExtras.getString("key_posting");
            }
            // When both extras are present, the category type id takes priority over the posting
            // id.
            if (categoryTypeId != null) {
                openCategoriesFragment(categoryTypeId, true);
            } else if (postingId != null) {
                showPostingFragment(postingId, (String) null);
            } else {
                showTypesFragment();
            }
        }
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Default-argument bridge: bit 8 in the mask marks the fourth argument as omitted, and it
         * then becomes false; the other arguments pass through as given.
         */
        public static Intent createIntent$default(IntentFactory intentFactory, Context context, String str, String str2, boolean z, int i, Object obj) {
            if ((i & 8) != 0) {
                z = false;
            }
            return intentFactory.createIntent(context, str, str2, z);
        }

        private IntentFactory() {
        }

        public final Intent createIntent(Context context, String postingId, String categoryTypeId, boolean isFromQuickAdd) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Null ids are stored as null extras, which getString in onCreate reads back as null,
            // so the matching branch is skipped.
            Intent putExtra = new Intent(context, BulletinBoardPostingActivity.class).putExtra("key_posting", postingId).putExtra("key_category_type_id", categoryTypeId).putExtra("is_from_quick_add_screen_extra", isFromQuickAdd);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
