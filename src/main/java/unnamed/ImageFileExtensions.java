package unnamed;

/**
 * File extensions of the images the app lets a user attach, in three groups.
 */
public final class ImageFileExtensions {
    private ImageFileExtensions() {
    }

    /** The formats every device decodes. */
    public static final String[] standard() {
        return new String[]{"jpg", "jpeg", "png"};
    }

    /** Further formats Android decodes. */
    public static final String[] extended() {
        return new String[]{"gif", "webp"};
    }

    /** Camera formats newer devices save, decoded since Android 9. */
    public static final String[] additional() {
        return new String[]{"heic", "heif"};
    }
}
