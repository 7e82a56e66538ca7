/*
 * Lazily creates one DefaultPlatform on the first getInstance call and returns that same instance
 * on later calls.
 */
package unnamed;

public abstract class Platform {
    private static Platform instance;

    public static Platform getInstance() {
        if (instance == null) {
            instance = new DefaultPlatform();
        }
        return instance;
    }
}
