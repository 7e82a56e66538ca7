/*
 * Holds two mutable floats addressed by index, so generic code can read, write and reset a
 * two-component value through b(), a() and e() without knowing the concrete type. Index 0 maps to
 * v1 and index 1 to v2; any other index reads as 0 and writes to it are dropped.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVector {
    private float v1;
    private float v2;
    private final int c;

    public AnimationVector2D(float v1, float v2) {
        super(null);
        this.v1 = v1;
        this.v2 = v2;
        this.c = 2;
    }

    @Override
    public int b() {
        return this.c;
    }

    @Override
    public float a(int index) {
        // For example a(1) returns v2, while a(2) or a(-1) return 0 instead of throwing.
        if (index == 0) {
            return this.v1;
        }
        if (index != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    @Override
    public void e(int index, float value) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        }
    }

    @Override
    public void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    /**
     * Returns a fresh zeroed instance and leaves this one unchanged.
     */
    @Override
    public AnimationVector2D c() {
        return new AnimationVector2D(0.0f, 0.0f);
    }

    public final float getV1() {
        return this.v1;
    }

    public final float getV2() {
        return this.v2;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D animationVector2D = (AnimationVector2D) other;
            if (animationVector2D.v1 == this.v1 && animationVector2D.v2 == this.v2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.v1) * 31) + Float.hashCode(this.v2);
    }

    @Override
    public String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
