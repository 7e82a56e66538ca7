package unnamed;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** Thin class: Koin's org.koin.core.registry.ScopeRegistry; e = Companion, a() = getRootScopeQualifier. */
public final class e68 {
    public static final a e = new a();

    private e68() {
    }

    public static final class a {
        private a() {
        }

        public StringQualifier a() {
            return ScopeRegistry.Companion.getRootScopeQualifier();
        }
    }
}
