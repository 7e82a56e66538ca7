/*
 * Collects the given steps with ArraysKt.c and wraps them in a DeliverySequenceImpl.
 */
package unnamed;

public final class ItemSequenceKt {
    public static final DeliverySequence combine(DeliveryStep... steps) {
        return new DeliverySequenceImpl(ArraysKt.c(steps));
    }
}
