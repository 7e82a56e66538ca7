/*
 * Maps one loaded snapshot of BLCategoryType results to a Flowable that emits one list. Each row
 * goes through ToCategoryTypeFunction, and toList gathers the results;
 * getBulletinBoardCategoryTypes applies this in flatMap.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import io.realm.RealmResults;
import org.reactivestreams.Publisher;

final class ObserveCategoriesFunction extends Lambda<Publisher<? extends List<BulletinBoardCategoryType>>> implements Function1<io.realm.RealmResults<BLCategoryType>, Publisher<? extends List<BulletinBoardCategoryType>>> {
    public static final ObserveCategoriesFunction INSTANCE = new ObserveCategoriesFunction();

    @Override
    public final Publisher<? extends List<BulletinBoardCategoryType>> invoke(io.realm.RealmResults<BLCategoryType> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        Flowable types = Flowable.fromIterable(it);

        Function1 function = ToCategoryTypeFunction.INSTANCE;
        // toList emits only when the rows are exhausted, so empty results still yield one empty
        // list.
        return types
                .map((o) -> applyMapper(function, o))
                .toList()
                .toFlowable();
    }

    ObserveCategoriesFunction() {
        super(1);
    }


    private static final BulletinBoardCategoryType applyMapper(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (BulletinBoardCategoryType) $tmp0.invoke(p0);
    }

}
