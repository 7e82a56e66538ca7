package unnamed;

/**
 * A bulletin-board category as the categories call returns it; typeId names its category type.
 */
public final class CategoryModel {
    private String typeId;

    public final String getTypeId() {
        return this.typeId;
    }
}
