package unnamed;

/** Thin class: Kotlin's kotlin.jvm.internal.MutablePropertyReference1Impl under the name the code uses. */
public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public MutablePropertyReference1Impl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
