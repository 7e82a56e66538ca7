package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Maps each stored type of a result set through ToCategoryTypeFunction; the caller receives the
 * types as one list.
 */
final class ObserveCategoriesFunction extends qq4<l17<? extends List<BulletinBoardCategoryType>>> implements Function1<io.realm.q0<BLCategoryType>, l17<? extends List<BulletinBoardCategoryType>>> {
    public static final ObserveCategoriesFunction INSTANCE = new ObserveCategoriesFunction();

    @Override
    public final l17<? extends List<BulletinBoardCategoryType>> invoke(io.realm.q0<BLCategoryType> it) {
        m74.g(it, "it");

        j43 types = j43.T(it);

        Function1 function = ToCategoryTypeFunction.INSTANCE;
        return types
                .X((o) -> applyMapper(function, o))
                .t0()
                .H();
    }

    ObserveCategoriesFunction() {
        super(1);
    }


    private static final BulletinBoardCategoryType applyMapper(Function1 $tmp0, Object p0) {
        m74.g($tmp0, "$tmp0");
        m74.g(p0, "p0");
        return (BulletinBoardCategoryType) $tmp0.invoke(p0);
    }

}
