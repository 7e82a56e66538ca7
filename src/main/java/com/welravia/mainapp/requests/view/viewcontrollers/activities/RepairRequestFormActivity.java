/*
 * Hosts the flow that creates or edits a repair request, swapping fragments in one container as
 * the user moves through it. With no request id, the flow starts at the category picker. A
 * successful pick leads to the form through onPickerDismissed and showFormFragment, and saving
 * ends on EntityCreateFragment. With a request id, onCreate opens the form directly for editing,
 * and saving returns OK to the caller. Waiver, status, subcategory and attachment editor screens
 * are pushed from callbacks with their own tags. The intent extras are the shared state that
 * decides which path runs.
 */
package com.welravia.mainapp.requests.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.mainapp.requests.model.MaintenanceRequest;
import com.welravia.mainapp.requests.model.MaintenanceRequestAttachment;
import com.welravia.savills.R;

import unnamed.AppUtilities;
import unnamed.AttachmentEditorFragment;
import unnamed.AttachmentSelectionListener;
import unnamed.CategoryPickerFragment;
import unnamed.DefaultConstructorMarker;
import unnamed.EntityCreateFragment;
import unnamed.FormHost;
import unnamed.Intrinsics;
import unnamed.PickerDismissListener;
import unnamed.RepairRequestFormCallbacks;
import unnamed.RepairRequestFormFragment;
import unnamed.StatusPickerFragment;
import unnamed.StringsKt;
import unnamed.SubcategoryPickerListener;
import unnamed.WaiverFragment;

public final class RepairRequestFormActivity extends BaseActivity implements RepairRequestFormCallbacks, SubcategoryPickerListener, AttachmentSelectionListener, PickerDismissListener, FormHost {
    public static final Companion Companion = new Companion(null);

    /**
     * A missing or blank request id means this was a new request. Instead of closing, the activity
     * shows EntityCreateFragment.
     */
    @Override
    public void onRequestSaved() {
        Bundle extras = getIntent().getExtras();
        String stringExtra = extras != null ? extras.getString("request_id_extra") : null;
        if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            EntityCreateFragment.Factory factory = EntityCreateFragment.Companion;
            AppUtilities.replaceFragmentWithAnimation(this, factory.newInstance(), false, true, factory.getTag());
            return;
        }
        // When an existing request was edited, the caller gets RESULT_OK and the screen closes.
        setResult(-1);
        onBackPressed();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 4 in the mask means the third argument was left out, so isFromQuickAddScreen
         * defaults to false.
         */
        public static Intent createIntent$default(Companion companion, Context context, String str, boolean z, int i, Object obj) {
            if ((i & 4) != 0) {
                z = false;
            }
            return companion.createIntent(context, str, z);
        }

        /**
         * requestId may be null, which starts the create flow.
         */
        public final Intent createIntent(Context context, String requestId, boolean isFromQuickAddScreen) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intentPutExtra = new Intent(context, RepairRequestFormActivity.class).putExtra("request_id_extra", requestId).putExtra("is_from_quick_add_screen_extra", isFromQuickAddScreen);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }

    private final void showFormFragment(String requestId, String entityId) {
        // hasEntity is true only for a non-empty entityId, which only onPickerDismissed supplies.
        // It is passed as the last boolean flag, so the transaction differs from the edit path,
        // where it is false.
        boolean hasEntity = !(entityId == null || entityId.length() == 0);
        RepairRequestFormFragment.Factory factory = RepairRequestFormFragment.Companion;
        Bundle extras = getIntent().getExtras();
        // The quick-add flag defaults to false when there are no extras.
        AppUtilities.replaceFragmentWithAnimation(this, factory.newInstance(requestId, entityId, extras != null ? extras.getBoolean("is_from_quick_add_screen_extra") : false), false, hasEntity, "form_fragment");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            String string = extras != null ? extras.getString("request_id_extra") : null;
            // An empty or missing id starts the create flow at the category picker with no
            // preselected category.
            if (string == null || string.length() == 0) {
                RepairRequestFormCallbacks.DefaultImpls.showCategoryPicker$default(this, false, null, 2, null);
            } else if (getSupportFragmentManager().findFragmentByTag("form_fragment") == null) {
                showFormFragment(string, null);
            }
        }
    }

    @Override
    public void showCategoryPicker(boolean hasSubcategories, String categoryId) {
        // hasSubcategories is passed for both boolean flags of the replace.
        AppUtilities.replaceFragmentWithAnimation(this, CategoryPickerFragment.Factory.newInstance$default(CategoryPickerFragment.Companion, hasSubcategories, categoryId, null, 4, null), hasSubcategories, hasSubcategories, "category_picker_fragment");
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void showWaiver(MaintenanceRequest request, boolean isReadOnly) {
        Intrinsics.checkNotNullParameter(request, "request");
        WaiverFragment.Factory factory = WaiverFragment.Companion;
        Bundle extras = getIntent().getExtras();
        AppUtilities.replaceFragmentWithAnimation(this, factory.newInstance(request, isReadOnly, extras != null ? extras.getBoolean("is_from_quick_add_screen_extra") : false), true, true, "waiver_fragment_tag");
    }

    @Override
    public void onSubcategoryPicked(boolean parentExists, String currentParentCategoryId, String parentCategoryId) {
        // Subcategory screens use their own tag, which onPickerDismissed checks later.
        AppUtilities.replaceFragmentWithAnimation(this, CategoryPickerFragment.Companion.newInstance(parentExists, currentParentCategoryId, parentCategoryId), true, true, "subcategory_picker_fragment");
    }

    @Override
    public void onDismiss() {
        onBackPressed();
    }

    @Override
    public void onAttachmentSelected(MaintenanceRequestAttachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        AppUtilities.replaceFragmentWithAnimation(this, AttachmentEditorFragment.Companion.newInstance(attachment), true, true, "attachment_editor_fragment_tag");
    }

    @Override
    public void onPickerDismissed(String entityId, boolean success) {
        // A successful pick opens a new form with no request id, built for the chosen entity.
        if (success) {
            showFormFragment(null, entityId);
            return;
        }
        // If a subcategory picker is present, back is pressed twice, otherwise once.
        if (getSupportFragmentManager().findFragmentByTag("subcategory_picker_fragment") != null) {
            onBackPressed();
        }
        onBackPressed();
    }

    @Override
    public void onEntityCreated(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Bundle extras = getIntent().getExtras();
        String stringExtra = extras != null ? extras.getString("request_id_extra") : null;
        // New requests land on EntityCreateFragment through a direct replace with no
        // addToBackStack call. An edited request returns RESULT_OK and finishes instead.
        if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            EntityCreateFragment.Factory factory = EntityCreateFragment.Companion;
            EntityCreateFragment entityCreateFragment = factory.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit)
                    .replace(R.id.fragment, entityCreateFragment, factory.getTag()).commit();
            return;
        }
        setResult(-1);
        finish();
    }

    @Override
    public void showStatusPicker(Integer status) {
        AppUtilities.replaceFragmentWithAnimation(this, StatusPickerFragment.Companion.newInstance(status), true, true, "status_picker_fragment");
    }

    @Override
    protected void configureActionBar() {
        // While EntityCreateFragment is showing, the up arrow is hidden. Every other screen uses
        // the base activity's setup.
        if (getSupportFragmentManager().findFragmentByTag(EntityCreateFragment.Companion.getTag()) != null) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
            }
        } else {
            super.configureActionBar();
        }
    }
}
