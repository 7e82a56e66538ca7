package unnamed;

import androidx.fragment.app.Fragment;

import com.welravia.mainapp.modules.model.Module;

/**
 * A reservation's page of the amenities module on the web (v2): the module's address and
 * reservations/{id}, shown by the web module screen.
 */
public final class ReservationWebFragment {
    public static final Companion Companion = new Companion();

    private ReservationWebFragment() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Fragment newInstance(String reservationId, Module module) {
            return WebModuleFragment.Companion.newInstance(AmenityWebFragment.modulePage(module, "reservations/" + reservationId));
        }
    }
}
