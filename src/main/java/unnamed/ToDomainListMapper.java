/*
 * Converts each emission of stored reservation results into a Publisher of one list of
 * AmenityReservation, wrapping every row in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.realm.RealmResults;
import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class ToDomainListMapper extends Lambda<Publisher<? extends List<? extends AmenityReservation>>>
        implements Function1<RealmResults<BlAmenityReservation>, Publisher<? extends List<? extends AmenityReservation>>> {
    public static final ToDomainListMapper INSTANCE = new ToDomainListMapper();

    @Override
    public final Publisher<? extends List<AmenityReservation>> invoke(RealmResults<BlAmenityReservation> realmResults) {
        Intrinsics.checkNotNullParameter(realmResults, "it");
        // Rows are copied into a fresh list, so the emitted list does not grow or shrink when the
        // live results change.
        Collection collection = new ArrayList();
        for (BlAmenityReservation blReservation : realmResults) {
            Intrinsics.checkNotNull(blReservation);
            collection.add(new AmenityReservation(blReservation));
        }
        // toList gathers the items into a single list and completes, so each input yields exactly
        // one emission; empty results give one empty list.
        return Flowable.fromIterable(collection)
          .toList()
          .toFlowable();
    }

    ToDomainListMapper() {
        super(1);
    }
}
