/*
 * Abstract base for type-keyed lookups. Subclasses implement finding by name, resolving with a
 * dependency list, resolving with a supplied value, and registering. Its only public constructor
 * takes a DefaultConstructorMarker and delegates to the private no-argument one.
 */
package unnamed;

import java.util.List;

public abstract class ResolverBase {
    public ResolverBase(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private ResolverBase() {
    }

    public abstract <T> e82<? extends T> findByName(jl4<? super T> typeKey, String name);

    public abstract <T> im4<T> resolve(jl4<T> typeKey, List<? extends im4<?>> dependencies);

    public abstract <T> vf8<T> resolveWithDefault(jl4<? super T> typeKey, T value);

    public abstract void register(hg8 registry);

    /**
     * A non-null handler always throws. Mask bit 2 marks the dependency list as omitted, and it is
     * then replaced with CollectionsKt.emptyList().
     */
    public static im4 getContextual$default(ResolverBase resolverBase, jl4 typeKey, List list, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContextual");
        }
        if ((mask & 2) != 0) {
            list = CollectionsKt.emptyList();
        }
        // Returns whatever the subclass's resolve yields; the list passes through unchanged when
        // bit 2 is clear.
        return resolverBase.resolve(typeKey, list);
    }
}
