/*
 * Maps a loaded location query result to a stream that emits exactly once. The value is a
 * BuildingLocation built from the first stored location, or a placeholder with id "invalid_id", so
 * observeLocations emits one location per loaded result.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class PropertyLocationMapper extends Lambda<Publisher<? extends BuildingLocation>>
        implements Function1<RealmResults<RealmPropertyLocation>, Publisher<? extends BuildingLocation>> {
    public static final PropertyLocationMapper INSTANCE = new PropertyLocationMapper();

    @Override
    public final Publisher<? extends BuildingLocation> invoke(RealmResults<RealmPropertyLocation> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // ifNotEmpty applies FirstPropertyLocation to the result; any null it returns leads to the
        // placeholder.
        BuildingLocation location = AppUtilities.ifNotEmpty(it, FirstPropertyLocation.INSTANCE);
        // without a stored location a placeholder is emitted
        return Flowable.just(location == null ? new BuildingLocation("invalid_id", null, null, 6, null) : location);
    }

    PropertyLocationMapper() {
        super(1);
    }
}
