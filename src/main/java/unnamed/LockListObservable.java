/*
 * Turns one loaded result set of lock entities into a single-item Flowable holding a List of
 * BLLock models, each built by LockModelMapper in iteration order; an empty result set yields an
 * empty list rather than no emission.
 */
package unnamed;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

final class LockListObservable extends Lambda<Publisher<? extends List<BLLock>>> implements Function1<RealmResults<CynefenLockRealmEntity>, Publisher<? extends List<BLLock>>> {
    public static final LockListObservable INSTANCE = new LockListObservable();

    @Override
    public final Publisher<? extends List<BLLock>> invoke(RealmResults<CynefenLockRealmEntity> it) {
        Flowable locks = Flowable.fromIterable(it);
        Function1 lockModelMapper = LockModelMapper.INSTANCE;
        return locks.map(o -> (BLLock) lockModelMapper.invoke(o)).toList().toFlowable();
    }

    LockListObservable() {
        super(1);
    }
}
