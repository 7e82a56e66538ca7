package unnamed;

/**
 * What a media-picking fragment's listener is.
 */
public interface Presenter {
}
