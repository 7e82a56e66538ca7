/*
 * Bit-interleaving helpers built from chained BitSwap calls and alternating-bit masks. The spread
 * and split methods separate bits by position parity into even-position lanes (0x5555… masks) or
 * odd-position lanes (0xAAAA… masks). compactBits and compactLong run a swap chain with no
 * masking, and compactLong uses the split masks and shifts in reverse order.
 */
package unnamed;

public class BitSpreader {
    // After the swap steps, the even bits go to the low word and the odd bits, shifted down, to the high word.
    public static long spreadBits(int i) {
        int swapped = BitSwap.swapInt(BitSwap.swapInt(BitSwap.swapInt(BitSwap.swapInt(i, 65280, 8), 15728880, 4), 202116108, 2), 572662306, 1);
        // Both halves are masked with a long constant. This also clears the copies of the sign bit
        // that widening a negative int would put into the top 32 bits.
        return (swapped >>> 1 & 0x55555555L) << 32 | 0x55555555L & swapped;
    }

    public static void splitBitsInto(long value, long[] out, int i) {
        long swapped = BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(value, 4294901760L, 16), 280375465148160L, 8), 67555025218437360L, 4), 868082074056920076L, 2), 2459565876494606882L, 1);
        // out must have room at both i and i + 1.
        out[i] = swapped & 0x5555555555555555L;
        out[i + 1] = swapped >>> 1 & 0x5555555555555555L;
    }

    /**
     * Reads source[i] through source[i + count - 1] and writes 2 * count longs starting at
     * outOffset, so out needs outOffset + 2 * count slots. A count of 0 or less writes nothing.
     */
    public static void splitBitsArray(long[] source, int i, int count, long[] out, int outOffset) {
        for (int n = 0; n < count; n++) {
            splitBitsInto(source[i + n], out, outOffset);
            outOffset += 2;
        }
    }

    public static void splitBitsShiftedInto(long value, long[] out, int i) {
        long swapped = BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(value, 4294901760L, 16), 280375465148160L, 8), 67555025218437360L, 4), 868082074056920076L, 2), 2459565876494606882L, 1);
        out[i] = swapped & 0xaaaaaaaaaaaaaaaaL;
        // The even bits move up one place so that both outputs use the same odd-position mask.
        out[i + 1] = swapped << 1 & 0xaaaaaaaaaaaaaaaaL;
    }

    // Moves bit k of the low byte to bit 2k.
    public static int spreadByte(int i) {
        // Example: i = 5 (bits 0 and 2) gives low 5, nibbles 0x05, pairs 0x11 and a result of 0x11
        // = 17 (bits 0 and 4). Bits of i above bit 7 are dropped.
        int low = i & 0xff;
        int nibbles = (low | low << 4) & 0xf0f;
        int pairs = (nibbles | nibbles << 2) & 0x3333;
        return (pairs | pairs << 1) & 0x5555;
    }

    public static int compactBits(int i) {
        return BitSwap.swapInt(BitSwap.swapInt(BitSwap.swapInt(BitSwap.swapInt(i, 11141290, 7), 52428, 14), 15728880, 4), 65280, 8);
    }

    public static long compactLong(long value) {
        return BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(BitSwap.swapLong(value, 2459565876494606882L, 1), 868082074056920076L, 2), 67555025218437360L, 4), 280375465148160L, 8), 4294901760L, 16);
    }
}
