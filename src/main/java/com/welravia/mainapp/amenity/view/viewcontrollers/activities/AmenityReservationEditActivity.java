/*
 * Hosts the screen for editing one amenity reservation and hands URIs to other apps for viewing.
 * Companion.createIntent packs the title, amenity id and reservation id into the intent, and
 * onCreate reads them back, requires both ids, and adds the edit fragment under the tag
 * "amenity_fragment". The fragment then calls back through the listener methods: onOpenUri views a
 * URI and onClose finishes the activity.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.welravia.mainapp.amenity.model.Amenity;
import com.welravia.mainapp.amenity.view.viewcontrollers.fragments.AmenityReservationEditFragment;
import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AmenityListener;
import unnamed.AppUtilities;
import unnamed.NavigationListener;

/** Activity to show details of a single amenity reservation. */
public final class AmenityReservationEditActivity extends BaseActivity
        implements AmenityListener, NavigationListener {

    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // Extras are read only on a first launch, because after recreation the fragment manager
        // restores the existing fragment.
        if(savedInstanceState == null) {
            final Bundle extras = getIntent().getExtras();
            final String title = extras != null ? extras.getString("key_title") : null;
            final Bundle bundle = getIntent().getExtras();
            final String amenityId = bundle != null ? bundle.getString("key_amenity_id") : null;
            // The two ids are checked in order, so when both are missing the amenity id error is
            // the one raised.
            if(amenityId == null) {
                throw new IllegalArgumentException("Amenity id must not be null");
            }
            final Bundle reservationBundle = getIntent().getExtras();
            final String reservationId = reservationBundle != null ? reservationBundle.getString("key_reservation_id") : null;
            if(reservationId == null) {
                throw new IllegalArgumentException("Reservation id must not be null");
            }

            // The tag checked here is the same one that showReservationEditFragment uses.
            if(getSupportFragmentManager().findFragmentByTag("amenity_fragment") == null) {
                showReservationEditFragment(title, amenityId, reservationId);
            }
        }
    }

    private void showReservationEditFragment(String title, String amenityId, String reservationId) {
        AppUtilities.replaceFragmentWithAnimation(this, 
            AmenityReservationEditFragment.Companion.newInstance(title, amenityId, reservationId), false, false, "amenity_fragment");
    }

    @Override
    public void onAmenityConfirmed(Amenity amenity, boolean hasQuestions) {
        // Not handled on this screen
    }

    @Override
    public void onOpenUri(Uri uri) {
        // Builds a view intent whose MIME type comes from the URI, with read permission granted so
        // the receiving app can open a content URI it does not own.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String type = AppUtilities.getMimeType(uri);
        intent.setDataAndType(uri, type);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // resolveActivity returns null when no installed app can handle the intent, and
        // startActivity would then throw, so a short toast is shown instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, R.string.error_no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClose() {
        finish();
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(
                Context context,
                String title,
                String amenityId,
                String reservationId) {

            Intent intent = new Intent(context, AmenityReservationEditActivity.class)
                    .putExtra("key_amenity_id", amenityId)
                    .putExtra("key_reservation_id", reservationId)
                    .putExtra("key_title", title);

            return intent;
        }
    }
}
