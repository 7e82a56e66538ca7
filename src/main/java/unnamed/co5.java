package unnamed;

/** Thin class: kotlin.jvm.internal.MutablePropertyReference1Impl (see {@link MutablePropertyReference1Impl}). */
public final class co5 extends MutablePropertyReference1Impl {
    public co5(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
