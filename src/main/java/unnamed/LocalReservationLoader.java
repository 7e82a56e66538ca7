/*
 * Single source that reads one stored reservation by local id and emits it wrapped as
 * AmenityReservation, or NoSuchElementException when no row has that id. It works on the Realm of
 * the subscribing thread and emits synchronously inside subscribe.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmObject;

import java.util.NoSuchElementException;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.Unit;

public final class LocalReservationLoader<T> implements SingleOnSubscribe {
    final BaseRepository repository;
    final String reservationId;

    public LocalReservationLoader(BaseRepository baseRepository, String str) {
        this.repository = baseRepository;
        this.reservationId = str;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Realm instances on one thread are reference-counted, so closing realm2 below leaves this
        // outer instance open until the end of subscribe.
        Realm realm = Realm.getDefaultInstance();
        String str = reservationId;
        Realm realm2 = Realm.getDefaultInstance();
        Unit unit;
        AmenityReservation amenityReservation;
        try {
            RealmQuery query = realm2.where(BlAmenityReservation.class).equalTo("localId", str);

            Intrinsics.checkNotNull(query);
            RealmObject found = (RealmObject) query.findFirst();
            unit = null;
            if (found != null) {
                BlAmenityReservation blReservation = (BlAmenityReservation) found;
                // Wrapped while the instance used by the query is still open.
                amenityReservation = new AmenityReservation(blReservation);
            } else {
                amenityReservation = null;
            }
        } catch (Throwable th) {
            // The error is rethrown after both instances are closed, and Single.create passes it
            // to the subscriber as onError.
            try {
                throw th;
            } finally {
                realm.close();
                CloseableKt.closeFinally(realm2, th);
            }
        }
        CloseableKt.closeFinally(realm2, null);

        // unit becomes non-null only after a success, so exactly one of onSuccess and onError is
        // called. An id x with no row gives the error "Cannot find element by id: x".
        if (amenityReservation != null) {
            emitter.onSuccess(amenityReservation);

            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            emitter.onError(new NoSuchElementException("Cannot find element by id: " + str));
        }
        realm.close();
    }
}
