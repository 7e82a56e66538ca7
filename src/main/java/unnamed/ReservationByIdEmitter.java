/*
 * Single source that emits the stored BlAmenityReservation with a given local id, or
 * NoSuchElementException if there is none. Unlike LocalReservationLoader, it emits the Realm
 * object itself rather than a wrapper.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.NoSuchElementException;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

public final class ReservationByIdEmitter<T> implements SingleOnSubscribe {
    final BaseRepository repository;
    final String reservationId;

    public ReservationByIdEmitter(BaseRepository baseRepository, String str) {
        this.repository = baseRepository;
        this.reservationId = str;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // This outer instance stays open until after onSuccess. Operators that run synchronously
        // downstream, such as the cancel mapper reading the remote id, can therefore still read
        // the managed object.
        Realm realm = Realm.getDefaultInstance();
        String str = reservationId;
        Realm realm2 = Realm.getDefaultInstance();
        Unit unit;
        BlAmenityReservation blAmenityReservation;
        try {
            RealmQuery query = realm2.where(BlAmenityReservation.class).equalTo("localId", str);

            Intrinsics.checkNotNull(query);
            RealmObject found = (RealmObject) query.findFirst();
            unit = null;
            if (found != null) {
                blAmenityReservation = (BlAmenityReservation) found;
            } else {
                blAmenityReservation = null;
            }
        } catch (Throwable th) {
            // Both instances are closed before the error propagates, and Single.create turns it
            // into onError.
            try {
                throw th;
            } finally {
                realm.close();
                CloseableKt.closeFinally(realm2, th);
            }
        }
        CloseableKt.closeFinally(realm2, null);

        if (blAmenityReservation != null) {
            emitter.onSuccess(blAmenityReservation);

            unit = Unit.INSTANCE;
        }
        // unit stays null only when nothing was emitted, which makes the error the only other
        // outcome.
        if (unit == null) {
            emitter.onError(new NoSuchElementException("Cannot find element by id: " + str));
        }
        realm.close();
    }
}
