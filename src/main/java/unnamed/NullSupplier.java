/*
 * Singleton supplier that always returns null, used as the default node provider's factory.
 */
package unnamed;

final class NullSupplier extends Lambda<NodeImpl> implements Function0<NodeImpl> {
    public static final NullSupplier INSTANCE = new NullSupplier();

    NullSupplier() {
        super(0);
    }

    @Override
    public final NodeImpl invoke() {
        return null;
    }
}
