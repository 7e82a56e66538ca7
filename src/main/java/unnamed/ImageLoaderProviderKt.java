/*
 * Returns the AppImageLoader that AppImageLoader.get supplies.
 */
package unnamed;

public final class ImageLoaderProviderKt {
    public static final AppImageLoader imageLoader() {
        return AppImageLoader.get();
    }
}
