/*
 * Exposes Koin's root scope qualifier to Java callers through a static Companion holder that
 * delegates to ScopeRegistry's companion.
 */
package unnamed;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** Thin class: Koin's org.koin.core.registry.ScopeRegistry; Companion.getRootQualifier = getRootScopeQualifier. */
public final class RootScopeRegistry {
    public static final Companion Companion = new Companion();

    /**
     * The private constructor allows no instances; callers reach the qualifier only through
     * Companion.
     */
    private RootScopeRegistry() {
    }

    public static final class Companion {
        private Companion() {
        }

        public StringQualifier getRootQualifier() {
            return ScopeRegistry.Companion.getRootScopeQualifier();
        }
    }
}
