package unnamed;

import java.io.Closeable;

/** Thin class: Kotlin's kotlin.io.CloseableKt under the name the code calls. */
public class CloseableKt {
    protected CloseableKt() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

}
