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
     * Packs the first value into the high 32 bits and the second into the low 32 bits of a long.
     */
    public static final long pack(int i, int i2) {
        return identity((((long) i) << 32) | (((long) i2) & 0xFFFFFFFFL));
    }

    public static long pack$default(int i, int i2, int i3, DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces i2 with the companion default before packing.
        if ((i3 & 2) != 0) {
            i2 = PackedSizeDefaults.Companion.getDefault();
        }
        return PackedSize.pack(i, i2);
    }
}
