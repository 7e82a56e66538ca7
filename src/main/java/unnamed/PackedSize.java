package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PackedSize {
    public static final boolean areEqual(long value, long other) {
        return value == other;
    }

    public static int hashCodeOf(long value) {
        return Long.hashCode(value);
    }

    private static long identity(long value) {
        return value;
    }

    /**
     * Multiplies in int before widening to long, so large inputs wrap. For example, 3 and 4 give
     * 12, while 65536 and 65536 give 0.
     */
    public static final long pack(int i, int i2) {
        return identity(i * i2);
    }

    public static long pack$default(int i, int i2, int i3, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces i2 with the companion default before packing.
        if ((i3 & 2) != 0) {
            i2 = PackedSizeDefaults.Companion.getDefault();
        }
        return PackedSize.pack(i, i2);
    }
}
