package unnamed;

import io.realm.RealmObject;

/**
 * The app's version record for the current building, as ApplicationVersionApi sends it: the
 * lowest version code still supported, the newest one, and where to get it. Stored as one row.
 */
public class ApplicationVersion extends RealmObject {
    private String localId = "application_version";
    private String minimumVersionCode;
    private String latestVersionCode;
    private String storeUrl;

    public ApplicationVersion() {
    }

    public final String getMinimumVersionCode() {
        return this.minimumVersionCode;
    }

    public final String getLatestVersionCode() {
        return this.latestVersionCode;
    }

    public final String getStoreUrl() {
        return this.storeUrl;
    }
}
