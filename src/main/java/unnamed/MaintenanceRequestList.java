package unnamed;

import java.util.List;

/**
 * The resident's repair requests as the request service lists them, with the activity logs'
 * entries (each names its request's id).
 */
public final class MaintenanceRequestList {
    private List<RealmMaintenanceRequest> requests;
    private List<RealmMaintenanceRequestAction> actions;

    public final List<RealmMaintenanceRequest> getRequests() {
        return this.requests;
    }

    public final List<RealmMaintenanceRequestAction> getActions() {
        return this.actions;
    }
}
