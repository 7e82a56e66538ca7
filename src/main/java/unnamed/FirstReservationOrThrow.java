/*
 * Turns the results of a by-id query into one AmenityReservation, taking the first row and
 * throwing NoSuchElementException with the id when there is none.
 */
package unnamed;

import java.util.NoSuchElementException;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

final class FirstReservationOrThrow extends Lambda<AmenityReservation> implements Function1<RealmResults<BlAmenityReservation>, AmenityReservation> {
    final String reservationId;

    FirstReservationOrThrow(String str) {
        super(1);
        this.reservationId = str;
    }

    @Override
    public final AmenityReservation invoke(RealmResults<BlAmenityReservation> realmResults) {
        Intrinsics.checkNotNullParameter(realmResults, "it");
        BlAmenityReservation blAmenityReservation = CollectionsKt.firstOrNull(realmResults);
        // Thrown inside an Rx map, this ends the live stream with an error.
        if (blAmenityReservation == null) {
            throw new NoSuchElementException("Cannot find reservation by id: " + reservationId);
        }
        return new AmenityReservation(blAmenityReservation);
    }
}
