/*
 * Shows the activity log of one reservation in a single-container layout. Callers build the launch
 * intent with Companion.createIntent, which stores the reservation id under the same key that
 * onCreate reads back before it adds the log fragment.
 */
package com.welravia.mainapp.amenity.view.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welravia.mainapp.core.view.viewcontrollers.activities.BaseActivity;
import com.welravia.savills.R;

import unnamed.AppUtilities;
import unnamed.ReservationActivityLogFragment;
import unnamed.ReservationLogListener;

/** An activity to hold the [ReservationActivityLogFragment] */
public final class AmenityReservationActivityLogActivity extends BaseActivity 
    implements ReservationLogListener {

    public static final Companion Companion = new Companion();

    /**
     * Requests reported by the log fragment are ignored here.
     */
    @Override
    public void onRequestReceived(String requestId) {
        // Not handled on this screen
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);

        // Only a first launch adds the fragment, because after recreation the fragment manager
        // restores it, and the extras are not read or checked again.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            String reservationId = extras != null ? extras.getString("extra_reservation_id") : null;
            // Without a reservation id the log cannot be loaded, so the launch fails with an
            // exception.
            if(reservationId == null) {
                throw new IllegalArgumentException("No Reservation Id provided");
            }

            // Mask 14: both flags and the tag take their default values
            AppUtilities.replaceFragmentWithAnimation$default(this, 
                ReservationActivityLogFragment.Companion.newInstance(reservationId), false, false, null, 14, null);
        }
        
    }

    public static final class Companion {
        private Companion() {}

        public final Intent createIntent(Context context, String reservationId) {
            Intent intent = new Intent(context, AmenityReservationActivityLogActivity.class)
                .putExtra("extra_reservation_id", reservationId);
            return intent;
        }
    }
  
}
