/*
 * Holds one building contact's fields as Realm stores them; this class only exposes them through
 * getters.
 */
package unnamed;

/**
 * A contact of the current building as the building directory sends it and Realm stores it,
 * ordered by sortOrder.
 */
public class RealmBuildingContact extends SyncableEntity {
    private String name;
    private String title;
    private String phoneNumber;
    private String link;
    private String address;
    /**
     * Coordinates are kept as strings, so a caller must parse them before using them as numbers.
     * Either one may be null.
     */
    private String latitude;
    private String longitude;
    /**
     * Boxed, so a contact may have no sort order at all.
     */
    private Integer sortOrder;

    /**
     * Realm needs a public no-argument constructor to build the objects it reads from the store.
     */
    public RealmBuildingContact() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }
}
