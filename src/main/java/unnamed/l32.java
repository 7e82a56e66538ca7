package unnamed;

/** Thin class: Kotlin's kotlin.jvm.internal.DefaultConstructorMarker; only null is ever passed. */
public final class l32 {
    private l32() {
    }
}
