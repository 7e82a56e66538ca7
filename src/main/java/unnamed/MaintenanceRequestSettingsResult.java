/*
 * Carries one run of the settings sync: the fetched settings, plus the success flag and error that
 * BaseState keeps. hasResult reports only the success flag, so it can be true while settings is
 * null.
 */
package unnamed;

/**
 * What the repair request settings' sync fetched, or its error.
 */
public final class MaintenanceRequestSettingsResult extends BaseState {
    private final MaintenanceRequestSettings settings;

    public MaintenanceRequestSettingsResult(MaintenanceRequestSettings settings, boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.settings = settings;
    }

    public MaintenanceRequestSettingsResult(MaintenanceRequestSettings settings, boolean isSuccess, Throwable error,
                                            int mask, DefaultConstructorMarker marker) {
        // Mask bits fill in defaults: bit 1 nulls settings, bit 2 forces success to true and bit 4
        // nulls the error. For example, mask 6 keeps settings, records a success and clears the
        // error.
        this((mask & 1) != 0 ? null : settings, (mask & 2) != 0 || isSuccess, (mask & 4) != 0 ? null : error);
    }

    public final boolean hasResult() {
        return isSuccess();
    }

    public final MaintenanceRequestSettings getSettings() {
        return this.settings;
    }
}
