/*
 * Each getVersion call returns a new VersionNumber built from 1, 9 and 21.
 */
package unnamed;

final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    private VersionProvider() {
    }

    public static final VersionNumber getVersion() {
        return new VersionNumber(1, 9, 21);
    }
}
