/*
 * Combiner for observeCategoryTypes: given the beta flag and both lists, it returns the
 * Realm-built list when the flag is true and the old repository's list when false. A null in any
 * argument throws from the checks.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

final class SelectCategoryTypesFunction extends Lambda<List<BulletinBoardCategoryType>> implements Function3<Boolean, List<BulletinBoardCategoryType>, List<BulletinBoardCategoryType>, List<BulletinBoardCategoryType>> {
    public static final SelectCategoryTypesFunction INSTANCE = new SelectCategoryTypesFunction();

    @Override
    public final List<BulletinBoardCategoryType> invoke(Boolean isBeta, List<BulletinBoardCategoryType> list, List<BulletinBoardCategoryType> old) {
        Intrinsics.checkNotNullParameter(isBeta, "isBeta");
        Intrinsics.checkNotNullParameter(list, "new");
        Intrinsics.checkNotNullParameter(old, "old");
        return !isBeta ? old : list;
    }

    SelectCategoryTypesFunction() {
        super(3);
    }
}
