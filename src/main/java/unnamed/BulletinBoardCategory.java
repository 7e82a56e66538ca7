package unnamed;

/**
 * A bulletin board category as its type lists it.
 */
public final class BulletinBoardCategory {
    private final CategoryVisibility visibility;

    public BulletinBoardCategory(CategoryVisibility visibility) {
        this.visibility = visibility;
    }

    public final CategoryVisibility getVisibility() {
        return this.visibility;
    }
}
