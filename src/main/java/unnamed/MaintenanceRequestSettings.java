package unnamed;

import io.realm.RealmObject;

/**
 * The building's repair request settings, as the request service sends them and Realm stores them
 * (one record): whether residents may file requests here, and the waiver they accept.
 */
public class MaintenanceRequestSettings extends RealmObject {
    private String localId = "maintenance_request_settings";
    private boolean enabled;
    private String waiverText;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getWaiverText() {
        return this.waiverText;
    }
}
