package unnamed;

import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Turns each result set into one emitted list of lock models, keeping the result order.
 */
final class LockListObservable extends ArityLambda<EventSource<? extends List<BLLock>>> implements Function1<RealmResults<CynefenLockRealmEntity>, EventSource<? extends List<BLLock>>> {
    public static final LockListObservable INSTANCE = new LockListObservable();

    @Override
    public final EventSource<? extends List<BLLock>> invoke(RealmResults<CynefenLockRealmEntity> it) {
        EventStream locks = EventStream.fromIterable(it);
        Function1 lockModelMapper = LockModelMapper.INSTANCE;
        return locks.map(o -> (BLLock) lockModelMapper.invoke(o)).toList().toEventStream();
    }

    LockListObservable() {
        super(1);
    }
}
