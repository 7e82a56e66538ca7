package unnamed;

import io.realm.RealmList;

/**
 * What a unit lookup found in the current building: the units that match the search text it was
 * stored for, and the building's photo.
 */
public class UnitEntity extends SyncableEntity {
    private String searchQuery;
    private RealmList<UnitLookupItem> units;
    private UnitPhoto photo;

    public String getSearchQuery() {
        return searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public RealmList<UnitLookupItem> getUnits() {
        return units;
    }

    public void setUnits(RealmList<UnitLookupItem> units) {
        this.units = units;
    }

    public UnitPhoto getPhoto() {
        return photo;
    }

    public void setPhoto(UnitPhoto photo) {
        this.photo = photo;
    }
}
