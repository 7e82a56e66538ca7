package unnamed;

import io.realm.RealmObject;

/**
 * A building as a local business's record links it: its id and name.
 */
public class BLProperty extends RealmObject {
    private String localId;
    private String name;

    public BLProperty() {
    }

    public final String getLocalId() {
        return this.localId;
    }

    public final String getName() {
        return this.name;
    }
}
