/*
 * Bound Kotlin function reference to getBulletinBoardCategoryTypes on one repository, passed to
 * BaseRepository.getLiveEntities by observeCategoryTypes. invoke reaches the private method
 * through the static access bridge, casting the stored receiver.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import io.realm.Realm;

final class GetCategoryTypesFunction extends FunctionReferenceImpl implements Function1<io.realm.Realm, Flowable<List<BulletinBoardCategoryType>>> {
    GetCategoryTypesFunction(Object p0) {
        super(1, p0, BulletinBoardCategoryRepository.class, "getBulletinBoardCategoryTypes", "getBulletinBoardCategoryTypes(Lio/realm/Realm;)Lio/reactivex/Flowable;", 0);
    }

    @Override
    public final Flowable<List<BulletinBoardCategoryType>> invoke(io.realm.Realm p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return  BulletinBoardCategoryRepository.accessGetBulletinBoardCategoryTypes ((BulletinBoardCategoryRepository) this.receiver, p0);
    }
}
