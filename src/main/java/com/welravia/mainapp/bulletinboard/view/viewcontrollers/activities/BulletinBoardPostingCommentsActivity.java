/*
 * Shows the comments of one posting in a single fragment container; the posting id must arrive in
 * the extra_posting_id extra. Opening a new comment starts NewCommentActivity for a result with
 * request code 100, and when that returns RESULT_OK a confirmation snackbar appears on the
 * container view. The container is reached through a view-binding delegate whose binding
 * ViewBindingProvider creates. IntentFactory builds the launch intent.
 */
package com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.databinding.ActivityFragmentBinding;
import com.welravia.savills.R;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.PostingCommentsFragment;
import unnamed.PostingCommentsView;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import unnamed.ViewExtensionsKt;

public final class BulletinBoardPostingCommentsActivity extends BaseActivity implements PostingCommentsView {
    /**
     * Property metadata that the delegate is given in getBinding to resolve the viewBinding
     * property.
     */
    static final KProperty<?>[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(BulletinBoardPostingCommentsActivity.class, "viewBinding", "getViewBinding()Lcom/welravia/mainapp/databinding/ActivityFragmentBinding;", 0))};
    public static final int $stable = 8;
    public static final IntentFactory Companion = new IntentFactory((DefaultConstructorMarker) null);
    /**
     * ViewBindingProvider binds the view with id fragment from the layout passed to the
     * constructor.
     */
    private final ViewBindingProperty viewBindingDelegate = ActivityViewBindings.viewBindingActivityWithCallbacks(this, UtilsKt.emptyVbCallback(), new ViewBindingProvider(R.id.fragment));

    public BulletinBoardPostingCommentsActivity() {
        super(R.layout.activity_fragment);
    }

    private final ActivityFragmentBinding getBinding() {
        return (ActivityFragmentBinding) this.viewBindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public void openNewComment(String postingId) {
        Intrinsics.checkNotNullParameter(postingId, "postingId");
        startActivityForResult(NewCommentActivity.Companion.createIntent(this, postingId), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The snackbar needs both the request code used by openNewComment and RESULT_OK (-1); a
        // cancelled comment screen shows nothing.
        if (requestCode == 100 && resultCode == -1) {
            FrameLayout frameLayout = getBinding().fragment;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "fragment");
            ViewExtensionsKt.showSnackbar$default(frameLayout, R.string.confirmation_message_posting_comment, 0, 2, (Object) null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a fresh start, so a recreated activity keeps its restored fragment instead
        // of adding another.
        if (savedInstanceState == null) {
            String postingId = getIntent().getStringExtra("extra_posting_id");
            // With an id present the method returns early; a missing id throws at launch instead
            // of reaching the fragment.
            if (postingId != null) {
                AppUtilities.replaceFragmentWithAnimation$default(this, PostingCommentsFragment.Companion.newInstance(postingId), false, false, (String) null, 14, (Object) null);
                return;
            }
            throw new IllegalArgumentException("Posting Id is null");
        }
    }

    public static final class IntentFactory {
        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private IntentFactory() {
        }

        public final Intent createIntent(Context context, String postingId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(postingId, "postingId");
            // Uses the same key that onCreate reads.
            Intent putExtra = new Intent(context, BulletinBoardPostingCommentsActivity.class).putExtra("extra_posting_id", postingId);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            return putExtra;
        }
    }
}
