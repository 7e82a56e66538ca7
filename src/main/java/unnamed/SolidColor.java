/*
 * A brush that paints one packed long colour. applyTo writes that colour into the BrushState,
 * scales its alpha by the given factor and removes any shader. Equality and hashing go through
 * ColorOps so they agree with each other.
 */
package unnamed;

public final class SolidColor extends BaseBrush {
    private final long value;

    /**
     * This marker constructor forwards to the private constructor.
     */
    public SolidColor(long j, DefaultConstructorMarker defaultConstructorMarker) {
        this(j);
    }

    @Override
    public void applyTo(long j, BrushState brushState, float f) {
        // The paint alpha is set to full because the opacity factor is folded into the colour
        // itself on the next line.
        brushState.setAlpha(1.0f);
        // A factor of 1 keeps the colour as it is; otherwise the alpha is multiplied, so a colour
        // with alpha 0.8 and a factor of 0.5 ends up with alpha 0.4.
        brushState.setColor(f == 1.0f ? this.value : ColorOps.copyWithDefaults(this.value, ColorOps.alpha(this.value) * f, 0.0f, 0.0f, 0.0f, 14, null));
        // A shader left on the state would otherwise take the place of the solid colour; the null
        // check avoids a needless write.
        if (brushState.getShader() != null) {
            brushState.setShader(null);
        }
    }

    public final long getValue() {
        return this.value;
    }

    private SolidColor(long j) {
        super(null);
        this.value = j;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        if (!ColorOps.isEqual(this.value, ((SolidColor) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ColorOps.hash(this.value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + ColorOps.describe(this.value) + ')';
    }
}
