package unnamed;

import android.content.Context;

import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationActivityLogActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationEditActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.ReservationV2WebViewActivity;

/**
 * Opens a reservation's screens from Kotlin, which reaches the activities' Companion fields only
 * through Java (it takes the name for their nested class).
 */
public final class ReservationScreens {
    private ReservationScreens() {
    }

    public static void openActivityLog(Context context, String reservationId) {
        context.startActivity(AmenityReservationActivityLogActivity.Companion.createIntent(context, reservationId));
    }

    public static void openEdit(Context context, String amenityId, String reservationId) {
        context.startActivity(AmenityReservationEditActivity.Companion.createIntent(context, null, amenityId, reservationId));
    }

    public static void openV2Details(Context context, String reservationRemoteId) {
        context.startActivity(ReservationV2WebViewActivity.Companion.createIntent(context, reservationRemoteId));
    }
}
