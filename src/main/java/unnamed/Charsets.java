package unnamed;

import java.nio.charset.Charset;

/** Thin class: Kotlin's kotlin.text.Charsets under the name the code uses. */
public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
