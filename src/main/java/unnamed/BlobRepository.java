package unnamed;

/**
 * The store of uploaded image blobs that the bulletin board model and the user data service are
 * built with; neither calls it yet.
 */
public final class BlobRepository {
}
