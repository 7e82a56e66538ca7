/*
 * Hosts the amenity details screen in a single-container layout and moves on to a waiver step once
 * an amenity is confirmed. Companion.createIntent packs the amenity id and title into the intent,
 * onCreate reads them back and shows the details fragment, and that fragment reports back through
 * the listener callbacks, which swap in the waiver fragment, finish the activity or go back.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityDetailsFragment;
import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AmenityListener;
import unnamed.AppUtilities;
import unnamed.EntityBackListener;
import unnamed.NavigationListener;
import unnamed.WaiverFragment;

/** Activity to show details of a single amenity. */
public final class AmenityDetailsActivity extends BaseActivity 
        implements AmenityListener, NavigationListener, EntityBackListener {

    public static final Companion Companion = new Companion();

    /**
     * Uses the tag "amenity_fragment", the same tag onCreate looks up, so the check there can find
     * a fragment added here.
     */
    private void showAmenityFragment(String title, String amenityId) {
        AppUtilities.replaceFragmentWithAnimation(this, 
            AmenityDetailsFragment.Companion.newInstance(title, amenityId), false, false, "amenity_fragment");
        
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // On recreation the fragment manager restores the existing fragment, so the extras are
        // read and the fragment added only on a first launch.
        if(savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            final String title = extras != null ? extras.getString("key_title") : null;
            final Bundle bundle = getIntent().getExtras();
            final String amenityId = bundle != null ? bundle.getString("key_amenity_id") : null;
            // A missing amenity id stops the launch with an exception, while a missing title is
            // passed on as null.
            if(amenityId == null) {
                throw new IllegalArgumentException("Amenity id must not be null");
            }

            if(getSupportFragmentManager().findFragmentByTag("amenity_fragment") == null) {
                showAmenityFragment(title, amenityId);
            }
        }
    }

    @Override
    public void onAmenityConfirmed(Amenity amenity, boolean hasQuestionnaire) {
        Intent intent = getIntent();
        boolean isFromQuickAddScreen = false;
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                // Bundle.getBoolean yields false when the key is absent, and createIntent below
                // never sets it, so it is true only if the launching intent added it.
                isFromQuickAddScreen = extras.getBoolean("is_from_quick_add_screen_extra");
            }
        }

        AppUtilities.replaceFragmentWithAnimation(this, 
            WaiverFragment.Companion.newInstance(amenity, hasQuestionnaire, isFromQuickAddScreen), true, true, "waiver_fragment_tag");
    }

    @Override
    public void onOpenUri(Uri uri) {
        // Not handled on this screen
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void onBackRequested(String entityId) {
        // The entity id is ignored and back handling is left to the activity.
        onBackPressed();
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(
                Context context,
                String title,
                String amenityId) {

            Intent intent = new Intent(context, AmenityDetailsActivity.class)
                    .putExtra("key_amenity_id", amenityId)
                    .putExtra("key_title", title);

            return intent;
        }
    }
}
