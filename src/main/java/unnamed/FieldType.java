package unnamed;

/**
 * The kinds of extra field an instruction type asks for, by the server's ids; STRING and BOOLEAN
 * types are confirmed on a waiver screen before they are saved.
 */
public enum FieldType {
    STRING(1),
    BOOLEAN(2);

    private final int id;

    FieldType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }
}
