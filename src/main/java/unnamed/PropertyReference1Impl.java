package unnamed;

/** Thin class: Kotlin's kotlin.jvm.internal.PropertyReference1Impl under the name the code uses. */
public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
