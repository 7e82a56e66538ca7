package unnamed;

/** Told when the new activity-log entry is saved. */
public interface ActivityLogResultListener {
    void finishWithResult();
}
