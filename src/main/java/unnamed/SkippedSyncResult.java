package unnamed;

/**
 * The result of a sync that did not run because its module or gate is off. It counts as a success,
 * so a skipped worker does not fail the whole synchronization.
 */
public final class SkippedSyncResult extends BaseState {
    public static final SkippedSyncResult INSTANCE = new SkippedSyncResult();

    private SkippedSyncResult() {
        super(true, null, null);
    }
}
