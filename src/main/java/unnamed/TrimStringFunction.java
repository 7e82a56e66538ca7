/*
 * Returns its string with leading and trailing whitespace removed. areValidEmails maps every
 * separated address through the shared INSTANCE, so a space after ";" or "," does not fail the
 * pattern.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class TrimStringFunction extends Lambda<String> implements Function1<String, String> {
    public static final TrimStringFunction INSTANCE = new TrimStringFunction();

    TrimStringFunction() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.trim(it).toString();
    }
}
