/*
 * Builds a live stream of one reservation by local id. An async Realm query becomes a Flowable,
 * IsLoadedFilter drops unloaded results, and FirstReservationOrThrow turns each loaded result into
 * an AmenityReservation. The stream errors when a loaded result is empty, for instance after the
 * row is deleted.
 */
package unnamed;

import io.realm.Realm;
import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;

final class LiveReservationQuery extends Lambda<Flowable<AmenityReservation>> implements Function1<Realm, Flowable<AmenityReservation>> {
    final String reservationId;

    LiveReservationQuery(String str) {
        super(1);
        this.reservationId = str;
    }

    @Override
    public final Flowable<AmenityReservation> invoke(Realm realm) {
        Intrinsics.checkNotNullParameter(realm, "realm");
        // asFlowable emits the results again on every change, so updates to the row reach
        // subscribers.
        Flowable resultsFlow = realm.where(BlAmenityReservation.class)
          .equalTo("localId", reservationId)
          .findAllAsync()
          .asFlowable();

        Function1<RealmResults<BlAmenityReservation>, Boolean> filter = IsLoadedFilter.INSTANCE;
        Function1<RealmResults<BlAmenityReservation>, AmenityReservation> firstOrThrow = new FirstReservationOrThrow(
            reservationId
        );
        Flowable reservationFlow = resultsFlow.filter(value -> filterLoaded(filter, value))
          .map(value -> mapToReservation(firstOrThrow, value));

        Intrinsics.checkNotNullExpressionValue(reservationFlow, "map(...)");
        return reservationFlow;
    }

    /**
     * This adapter and mapToReservation turn the Function1 objects into the lambdas that RxJava's
     * filter and map expect.
     */
    private static final boolean filterLoaded(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (Boolean) mapper.invoke(value);
    }

    private static AmenityReservation mapToReservation(Function1 mapper, Object value) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (AmenityReservation) mapper.invoke(value);
    }
}
