package unnamed;

import io.realm.RealmObject;

import java.util.UUID;

/**
 * A module of the building as the legacy building data lists it (BLBuildingOld.mobileModules); the
 * modules of users outside the beta are read from these.
 */
public class MobileModule extends RealmObject {
    private String localId = UUID.randomUUID().toString();
    private String id;
    private String kind;
    private String name;
    private String iconUrl;
    private String url;
    private boolean isActive;
    private boolean syncFailed;

    public MobileModule() {
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getSyncFailed() {
        return this.syncFailed;
    }
}
