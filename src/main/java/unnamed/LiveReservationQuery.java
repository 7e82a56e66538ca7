package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;

/**
 * Live query for one reservation by localId. Results are ignored until loaded; after that, every
 * emission is mapped to its first row, and an empty emission, such as one after deletion, throws
 * NoSuchElementException.
 */
final class LiveReservationQuery extends qq4<j43<AmenityReservation>> implements Function1<Realm, j43<AmenityReservation>> {
    final String reservationId;

    LiveReservationQuery(String str) {
        super(1);
        this.reservationId = str;
    }

    @Override
    public final j43<AmenityReservation> invoke(Realm realm) {
        m74.g(realm, "realm");
        j43 resultsFlow = realm.Y0(BlAmenityReservation.class)
          .o("localId", reservationId)
          .r()
          .o();

        Function1<RealmResults<BlAmenityReservation>, Boolean> filter = IsLoadedFilter.INSTANCE;
        Function1<RealmResults<BlAmenityReservation>, AmenityReservation> firstOrThrow = new FirstReservationOrThrow(
            reservationId
        );
        j43 reservationFlow = resultsFlow.I(value -> filterLoaded(filter, value))
          .X(value -> mapToReservation(firstOrThrow, value));

        m74.f(reservationFlow, "map(...)");
        return reservationFlow;
    }

    private static final boolean filterLoaded(Function1 mapper, Object value) {
        m74.g(mapper, "$tmp0");
        m74.g(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    private static AmenityReservation mapToReservation(Function1 mapper, Object value) {
        m74.g(mapper, "$tmp0");
        m74.g(value, "p0");
        return (AmenityReservation) mapper.invoke(value);
    }
}
