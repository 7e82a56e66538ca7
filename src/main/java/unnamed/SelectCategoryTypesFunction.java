package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

final class SelectCategoryTypesFunction extends qq4<List<BulletinBoardCategoryType>> implements Function3<Boolean, List<BulletinBoardCategoryType>, List<BulletinBoardCategoryType>, List<BulletinBoardCategoryType>> {
    public static final SelectCategoryTypesFunction INSTANCE = new SelectCategoryTypesFunction();

    @Override
    public final List<BulletinBoardCategoryType> invoke(Boolean isBeta, List<BulletinBoardCategoryType> list, List<BulletinBoardCategoryType> old) {
        m74.g(isBeta, "isBeta");
        m74.g(list, "new");
        m74.g(old, "old");
        // Beta mode takes the Realm-backed list, otherwise the old repository's list; the other
        // list is dropped, never merged.
        return !isBeta ? old : list;
    }

    SelectCategoryTypesFunction() {
        super(3);
    }
}
