package unnamed;

/**
 * Details of an error answer handed to ResultCallback.onResponse.
 */
public final class ErrorInfo {
}
