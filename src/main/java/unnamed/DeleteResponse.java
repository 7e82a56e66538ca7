package unnamed;

/**
 * The answer to a change of a registered device; the app reads only whether there was one.
 */
public final class DeleteResponse {
}
