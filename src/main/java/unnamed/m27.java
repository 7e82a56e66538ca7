package unnamed;

import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

/** Thin class: Koin's org.koin.core.qualifier.QualifierKt under the member letter the code calls (b = named). */
public final class m27 {
    private m27() {
    }

    public static StringQualifier b(String name) {
        return QualifierKt.named(name);
    }
}
