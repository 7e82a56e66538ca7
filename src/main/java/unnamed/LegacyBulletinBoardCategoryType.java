package unnamed;

/**
 * A stored bulletin board category type, as the legacy bulletin board service sends it.
 */
public class LegacyBulletinBoardCategoryType extends SyncableEntity {
    private String name;
    private String groupName;
    private boolean isActive;
    private Integer sortOrder;

    public LegacyBulletinBoardCategoryType() {
    }

    public final String getName() {
        return this.name;
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final Integer getSortOrder() {
        return this.sortOrder;
    }
}
