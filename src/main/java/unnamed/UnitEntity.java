package unnamed;

import io.realm.RealmList;

/**
 * A unit found by the unit lookup, stored with the search that found it, its items and photo.
 */
public class UnitEntity extends SyncableEntity {
    private String searchQuery;
    private RealmList<UnitLookupItem> units;
    private UnitPhoto photo;

    public UnitEntity() {
    }

    public final void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public final RealmList<UnitLookupItem> getUnits() {
        return units;
    }

    public final void setUnits(RealmList<UnitLookupItem> units) {
        this.units = units;
    }

    public final UnitPhoto getPhoto() {
        return photo;
    }

    public final void setPhoto(UnitPhoto photo) {
        this.photo = photo;
    }
}
