/*
 * Wraps each lock entity in a new BLLock; LockListObservable uses it when converting a whole
 * result set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class LockModelMapper extends Lambda<BLLock> implements Function1<CynefenLockRealmEntity, BLLock> {
    public static final LockModelMapper INSTANCE = new LockModelMapper();

    LockModelMapper() {
        super(1);
    }

    @Override
    public final BLLock invoke(CynefenLockRealmEntity lock) {
        return new BLLock(lock);
    }
}
