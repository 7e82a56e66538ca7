package unnamed;

/** Thin class: kotlin.jvm.internal.PropertyReference1Impl (see {@link PropertyReference1Impl}). */
public final class dz6 extends PropertyReference1Impl {
    public dz6(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
