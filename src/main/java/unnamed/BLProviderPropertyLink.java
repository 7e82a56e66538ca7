package unnamed;

import io.realm.RealmObject;

/**
 * The stored link between a local business and a building it serves.
 */
public class BLProviderPropertyLink extends RealmObject {
    private String localId;
    private BLProperty property;

    public BLProviderPropertyLink() {
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final BLProperty getProperty() {
        return this.property;
    }
}
