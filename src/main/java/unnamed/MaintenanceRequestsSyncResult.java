/*
 * Carries one run of the repair requests sync: the fetched request list and categories, plus the
 * success flag and error that BaseState keeps. hasResult reports only that flag, so either field
 * may still be null on a success.
 */
package unnamed;

import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

import java.util.List;

/**
 * What the repair requests' sync fetched: the request list and the categories, or the error.
 */
public final class MaintenanceRequestsSyncResult extends BaseState {
    private final MaintenanceRequestList requests;
    private final List<MaintenanceRequestCategory> categories;

    public MaintenanceRequestsSyncResult(MaintenanceRequestList requests, List<MaintenanceRequestCategory> categories,
                                         boolean isSuccess, Throwable error) {
        super(isSuccess, error, null);
        this.requests = requests;
        this.categories = categories;
    }

    public MaintenanceRequestsSyncResult(MaintenanceRequestList requests, List<MaintenanceRequestCategory> categories,
                                         boolean isSuccess, Throwable error, int mask, DefaultConstructorMarker marker) {
        // Mask bits fill in defaults: bit 1 nulls requests, bit 2 nulls categories, bit 4 forces
        // success to true and bit 8 nulls the error. For example, mask 12 keeps both lists and
        // records a success with no error.
        this((mask & 1) != 0 ? null : requests, (mask & 2) != 0 ? null : categories, (mask & 4) != 0 || isSuccess,
                (mask & 8) != 0 ? null : error);
    }

    public final boolean hasResult() {
        return isSuccess();
    }

    public final MaintenanceRequestList getRequests() {
        return this.requests;
    }

    public final List<MaintenanceRequestCategory> getCategories() {
        return this.categories;
    }
}
