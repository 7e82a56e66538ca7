package unnamed;

/**
 * The app's own APIs; each one's host name starts with its module name.
 */
public enum ApiModule {
    BULLETIN_BOARD("bulletinboard");

    private final String moduleName;

    ApiModule(String moduleName) {
        this.moduleName = moduleName;
    }

    public final String getModuleName() {
        return this.moduleName;
    }
}
