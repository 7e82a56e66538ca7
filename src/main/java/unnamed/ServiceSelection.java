package unnamed;

import java.util.UUID;

import io.realm.RealmObject;

/**
 * A resident's acceptance of the services' terms (the lifestyle disclaimer), kept per user.
 */
public class ServiceSelection extends RealmObject {
    private String localId;
    private String userId;
    private boolean isSelected;

    public ServiceSelection() {
        this(null, null, false, 1, null);
    }

    public ServiceSelection(String localId, String userId, boolean isSelected) {
        this.localId = localId;
        this.userId = userId;
        this.isSelected = isSelected;
    }

    /** Bit 0 of mask gives a new random local id. */
    public ServiceSelection(String localId, String userId, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? UUID.randomUUID().toString() : localId, userId, isSelected);
    }

    public final String getUserId() {
        return this.userId;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
