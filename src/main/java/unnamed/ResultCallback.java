/*
 * Receives a request's failure, a plain message, or a coded response with error details.
 */
package unnamed;

public interface ResultCallback {
    void onFailure(Throwable error);

    void onMessage(String message);

    void onResponse(Integer code, String message, ErrorInfo errorInfo);
}
