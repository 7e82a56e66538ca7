package unnamed;

import java.util.List;

/** Thin class: Kotlin's kotlin.text.StringsKt under the name (and member letters) the code calls. */
public class StringsKt {
    protected StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean x(CharSequence text) {
        return isBlank(text);
    }

    public static CharSequence T0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static Integer l(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /** split with Kotlin's default arguments: bit 2 of mask leaves ignoreCase false, bit 4 leaves limit 0. */
    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> A0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return split$default(text, delimiters, ignoreCase, limit, mask, marker);
    }

    /** substringAfter with Kotlin's default arguments: bit 2 of mask makes the text itself the missing-delimiter value. */
    public static String L0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}
