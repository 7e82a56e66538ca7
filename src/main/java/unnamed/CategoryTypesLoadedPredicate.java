/*
 * Filter for getBulletinBoardCategoryTypes that passes Realm results through only once isLoaded
 * reports true. This drops the first, unloaded emission that an async query produces.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.realm.RealmResults;

final class CategoryTypesLoadedPredicate extends Lambda<Boolean> implements Function1<io.realm.RealmResults<BLCategoryType>, Boolean> {
    public static final CategoryTypesLoadedPredicate INSTANCE = new CategoryTypesLoadedPredicate();

    @Override
    public final Boolean invoke(io.realm.RealmResults<BLCategoryType> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isLoaded();
    }

    CategoryTypesLoadedPredicate() {
        super(1);
    }
}
