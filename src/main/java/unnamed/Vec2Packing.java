package unnamed;

/**
 * Packs two floats into one long, with x in the high 32 bits and y in the low 32 bits, then wraps
 * the result with qf2.c or rf2.d.
 */
public final class Vec2Packing {
  public static final long packVec2(float x, float y) {
    // The mask stops y's sign bit from spreading into the high half. -1.0f has raw bits
    // 0xBF800000, which as a long would fill the high half with ones; with the mask, x = 1.0f and
    // y = -1.0f pack to 0x3F800000BF800000.
    return qf2.c((long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L);
  }

  public static final long packVec2Unsigned(float x, float y) {
    return rf2.d((long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L);
  }

  public static final float lerpVec2(float from, float to, float by) {
    return nf2.p(oa5.a(from, to, by));
  }
}
