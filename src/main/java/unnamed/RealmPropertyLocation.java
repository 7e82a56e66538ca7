package unnamed;

/**
 * The current building's location as the building directory sends it and Realm stores it: the
 * building itself (primary) and a second place of it, such as its management office (secondary).
 */
public class RealmPropertyLocation extends SyncableEntity {
    private BuildingContactsInfo primaryChild;
    private BuildingContactsInfo secondaryChild;

    public RealmPropertyLocation() {
    }

    public final BuildingContactsInfo getPrimaryChild() {
        return this.primaryChild;
    }

    public final BuildingContactsInfo getSecondaryChild() {
        return this.secondaryChild;
    }
}
