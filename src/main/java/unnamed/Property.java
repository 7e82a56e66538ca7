package unnamed;

/**
 * A building a local business serves, read from its stored record.
 */
public final class Property {
    private final String localId;
    private final String name;

    public Property(BLProperty blProperty) {
        this.localId = blProperty.getLocalId();
        this.name = blProperty.getName();
    }
}
