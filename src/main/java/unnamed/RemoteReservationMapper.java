/*
 * Stores a reservation received from the server under a given local id in one synchronous Realm
 * transaction and returns it wrapped as AmenityReservation. The transaction runs on the calling
 * thread, and the Realm is closed before returning, on failure as well.
 */
package unnamed;

import io.realm.Realm;
import kotlin.jvm.functions.Function1;

final class RemoteReservationMapper extends Lambda<AmenityReservation> implements Function1<BlAmenityReservation, AmenityReservation> {
    final String reservationId;

    RemoteReservationMapper(String str) {
        super(1);
        this.reservationId = str;
    }

    /**
     * Runs inside the transaction. The local id is set first, so insertOrUpdate writes the row
     * under that id.
     */
    private static void storeWithLocalId(
        BlAmenityReservation blAmenityReservation,
        String str,
        Realm realm
    ) {
        Intrinsics.checkNotNullParameter(blAmenityReservation, "$remoteBlReservation");
        Intrinsics.checkNotNullParameter(str, "$reservationId");
        blAmenityReservation.setLocalId(str);
        realm.insertOrUpdate(blAmenityReservation);
    }

    @Override
    public final AmenityReservation invoke(BlAmenityReservation blAmenityReservation) {
        Intrinsics.checkNotNullParameter(blAmenityReservation, "remoteBlReservation");
        Realm realm = Realm.getDefaultInstance();
        String str = reservationId;
        AmenityReservation amenityReservation;
        try {
            realm.executeTransaction(transaction -> storeWithLocalId(blAmenityReservation, str, transaction));
            // Wraps the same in-memory object, which now carries the local id; insertOrUpdate does
            // not replace it with a managed copy.
            amenityReservation = new AmenityReservation(blAmenityReservation);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        CloseableKt.closeFinally(realm, null);
        return amenityReservation;
    }
}
