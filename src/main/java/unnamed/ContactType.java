package unnamed;

/**
 * The kind of a phone number, by the id the server knows it by.
 */
public enum ContactType {
    CELL(1, "Mobile"),
    HOME(2, "Home"),
    WORK(3, "Work");

    private final int id;
    private final String title;

    ContactType(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Null for an unknown or missing id.
     */
    public static ContactType fromId(Integer id) {
        for (ContactType type : values()) {
            if (id != null && type.id == id) {
                return type;
            }
        }
        return null;
    }
}
