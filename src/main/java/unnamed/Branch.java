package unnamed;

/**
 * A named back-end branch that the developer settings can point a service type at.
 */
public final class Branch {
    private final String name;

    public Branch(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }
}
