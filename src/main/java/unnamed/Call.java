/*
 * Declares an HTTP call built from an OkHttp Request. It can run synchronously through execute or
 * asynchronously through enqueue, and can be cancelled and cloned; Factory makes one call per
 * request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

public interface Call extends Cloneable {
    void cancel();

    void enqueue(Callback callback);

    Response execute() throws IOException;

    boolean isCanceled();

    Request request();

    Timeout timeout();

    public interface Factory {
        Call newCall(Request request);
    }
}
