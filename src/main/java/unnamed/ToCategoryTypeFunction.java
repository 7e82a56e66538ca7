/*
 * Converts one BLCategoryType into a BulletinBoardCategoryType whose categories are the type's
 * BLPostingCategory rows, sorted by categoryName and wrapped as BulletinBoardCategory.
 * ObserveCategoriesFunction applies it to each row. It matches loadCategoryType in the repository,
 * without that method's lookup and its invalid_id fallback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import io.realm.RealmResults;

final class ToCategoryTypeFunction extends Lambda<BulletinBoardCategoryType> implements Function1<BLCategoryType, BulletinBoardCategoryType> {
    public static final ToCategoryTypeFunction INSTANCE = new ToCategoryTypeFunction();

    @Override
    public final BulletinBoardCategoryType invoke(BLCategoryType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        BulletinBoardCategoryType it = new BulletinBoardCategoryType(type);
        io.realm.RealmResults<BLPostingCategory> categories = type.getCategories();
        Iterable sortedCategories;
        // The sort yields a separate sorted view; a missing category list leaves the type with an
        // empty mutable list instead.
        if (categories != null && (sortedCategories = categories.sort("categoryName")) != null) {
            // Presized to the sorted view's size, or to 10 when it is not a Collection.
            Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedCategories, 10));
            Iterator iterator = sortedCategories.iterator();

            while(iterator.hasNext()) {
                BLPostingCategory category = (BLPostingCategory)iterator.next();
                Object companion = BulletinBoardCategory.Companion;
                BulletinBoardCategory bulletinBoardCategory = new BulletinBoardCategory(category);
                destination.add(bulletinBoardCategory);
            }

            it.setCategories((List)CollectionsKt.toMutableList(destination));
        } else {
            it.setCategories((List)(new ArrayList()));
        }

        return it;
    }

    ToCategoryTypeFunction() {
        super(1);
    }
}
