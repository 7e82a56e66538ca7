/*
 * Gathers static entry points that each build an Intent through the target activity's Companion
 * factory and start it from the given context. Each method starts exactly one activity and returns
 * nothing. The ids are passed through unchecked.
 */
package unnamed;

import android.content.Context;

import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityDetailsActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationActivityLogActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityReservationEditActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.AmenityV2WebViewActivity;
import com.welravia.mainapp.amenity.view.viewcontrollers.activities.ReservationV2WebViewActivity;

/**
 * Opens a reservation's and an amenity's screens from Kotlin, which reaches the activities' Companion fields only
 * through Java (it takes the name for their nested class).
 */
public final class ReservationScreens {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ReservationScreens() {
    }

    public static void openActivityLog(Context context, String reservationId) {
        context.startActivity(AmenityReservationActivityLogActivity.Companion.createIntent(context, reservationId));
    }

    public static void openEdit(Context context, String amenityId, String reservationId) {
        // Passes null as the factory's second argument, alongside the amenity and reservation ids.
        context.startActivity(AmenityReservationEditActivity.Companion.createIntent(context, null, amenityId, reservationId));
    }

    public static void openAmenity(Context context, String title, String amenityId, boolean isFromQuickAddScreen) {
        // The quick-add flag is put on the intent after the factory builds it, under a literal
        // key, so this key and the one the details screen reads have to match.
        context.startActivity(AmenityDetailsActivity.Companion.createIntent(context, title, amenityId)
                .putExtra("is_from_quick_add_screen_extra", isFromQuickAddScreen));
    }

    public static void openAmenityV2(Context context, String amenityId) {
        context.startActivity(AmenityV2WebViewActivity.Companion.createIntent(context, amenityId));
    }

    public static void openV2Details(Context context, String reservationRemoteId) {
        // Takes the reservation's remote id, not a local one.
        context.startActivity(ReservationV2WebViewActivity.Companion.createIntent(context, reservationRemoteId));
    }
}
