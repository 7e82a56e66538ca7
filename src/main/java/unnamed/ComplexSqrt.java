/*
 * Real square root as a Complex: -4 gives (0, 2), 9 gives (3, 0).
 */
package unnamed;

public final class ComplexSqrt {
    public static final Complex complexSqrt(double d) {
        return d < 0.0d ? new Complex(0.0d, Math.sqrt(Math.abs(d))) : new Complex(Math.sqrt(d), 0.0d);
    }
}
