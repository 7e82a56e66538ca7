package unnamed;

/**
 * The result of one property location sync: the location fetched, whether it succeeded and its
 * error. The mask constructor takes Kotlin's defaults: no location, success, no error.
 */
public final class PropertyLocationSyncResult extends BaseState {
    private final RealmPropertyLocation data;

    public PropertyLocationSyncResult(RealmPropertyLocation data, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.data = data;
    }

    public PropertyLocationSyncResult(RealmPropertyLocation data, boolean isSuccess, Throwable error, int mask,
                                      DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 || isSuccess, (mask & 4) != 0 ? null : error);
    }

    public final RealmPropertyLocation getData() {
        return this.data;
    }
}
