/*
 * Lets a location query result through only after Realm has loaded it, so observeLocations never
 * maps an async result that is still empty.
 */
package unnamed;

import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

final class PropertyLoadedFilter extends Lambda<Boolean>
        implements Function1<RealmResults<RealmPropertyLocation>, Boolean> {
    public static final PropertyLoadedFilter INSTANCE = new PropertyLoadedFilter();

    @Override
    public final Boolean invoke(RealmResults<RealmPropertyLocation> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isLoaded();
    }

    PropertyLoadedFilter() {
        super(1);
    }
}
