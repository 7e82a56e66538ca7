package unnamed;

import io.realm.Realm;
import kotlin.jvm.functions.Function1;

/**
 * Stores a reservation returned by the server under the caller's local id and wraps it as an
 * AmenityReservation.
 */
final class RemoteReservationMapper extends qq4<AmenityReservation> implements Function1<BlAmenityReservation, AmenityReservation> {
    final String reservationId;

    RemoteReservationMapper(String str) {
        super(1);
        this.reservationId = str;
    }

    private static void storeWithLocalId(
        BlAmenityReservation blAmenityReservation,
        String str,
        Realm realm
    ) {
        m74.g(blAmenityReservation, "$remoteBlReservation");
        m74.g(str, "$reservationId");
        // Overwrites whatever local id the server copy had, so later lookups by reservationId find
        // it.
        blAmenityReservation.setLocalId(str);
        realm.insertOrUpdate(blAmenityReservation);
    }

    @Override
    public final AmenityReservation invoke(BlAmenityReservation blAmenityReservation) {
        m74.g(blAmenityReservation, "remoteBlReservation");
        Realm realm = Realm.getDefaultInstance();
        String str = reservationId;
        AmenityReservation amenityReservation;
        try {
            realm.executeTransaction(transaction -> storeWithLocalId(blAmenityReservation, str, transaction));
            amenityReservation = new AmenityReservation(blAmenityReservation);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                oc1.a(realm, th);
            }
        }
        // The realm is closed on both paths; a failed write is rethrown after closing.
        oc1.a(realm, null);
        return amenityReservation;
    }
}
