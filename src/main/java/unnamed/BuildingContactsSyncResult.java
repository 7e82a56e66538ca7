package unnamed;

import com.welravia.mainapp.buildings.model.BLBuildingContactOld;

import java.util.List;

/**
 * The result of one legacy building contacts sync: the contacts fetched, whether it succeeded
 * and its error. The mask constructor takes Kotlin's defaults: no list, success, no error.
 */
public final class BuildingContactsSyncResult extends BaseState {
    private final List<BLBuildingContactOld> contacts;
    private final boolean isSuccessful;

    public BuildingContactsSyncResult(List<? extends BLBuildingContactOld> contacts, boolean isSuccessful, Throwable error) {
        super(isSuccessful, error, null);
        this.contacts = (List<BLBuildingContactOld>) contacts;
        this.isSuccessful = isSuccessful;
    }

    public BuildingContactsSyncResult(List<? extends BLBuildingContactOld> contacts, boolean isSuccessful, Throwable error,
                              int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : contacts, (mask & 2) != 0 || isSuccessful, (mask & 4) != 0 ? null : error);
    }

    public final List<BLBuildingContactOld> getContacts() {
        return this.contacts;
    }

    public final boolean isSuccessful() {
        return this.isSuccessful;
    }
}
