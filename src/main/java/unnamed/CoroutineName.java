/*
 * Coroutine context element whose identity is its name string: equals and hashCode look only at
 * name, and every instance is registered under the one shared Key.
 */
package unnamed;

public final class CoroutineName extends AbstractCoroutineContextElement {
    public static final Key Key;
    private String name;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoroutineName)) {
            return false;
        }
        // Null-safe comparison, so two instances with null names are equal and both hash to 0.
        if (!Intrinsics.areEqual(this.name, ((CoroutineName)other).name)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        return this.name == null ? 0 : this.name.hashCode();
    }

    @Override
    public String toString() {
        return "CoroutineName(" + this.name + ')';
    }

    protected CoroutineName() {
        super(CoroutineName.Key);
    }

    static {
        Key = new Key(null);
    }

    /**
     * The static field holds the single Key; the marker constructor only forwards to the private
     * one.
     */
    public static final class Key implements CoroutineContext.Key<CoroutineName> {
        private Key() {
            super();
        }

        public Key(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
