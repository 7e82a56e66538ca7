/*
 * Precomputes two lookup tables from a cubic Bezier curve running from 0 to 1. One table maps
 * evenly spaced inputs through the curve, and the other maps them through the curve's mirror
 * image. buildTables fills both arrays, which the caller supplies and which need at least steps +
 * 1 slots. wrapAsFlow is a separate helper that passes a block to FlowFactory wrapped in a
 * SuspendAdapter.
 */
package unnamed;

public final class BezierTables {
    public static final void buildTables(float[] xValues, float[] yValues, int steps) {
        fillTables(xValues, yValues, steps);
    }

    // For each step, binary-searches the curve parameter whose value matches the step fraction;
    // the lower bounds carry over from step to step since the fractions only grow
    private static final void fillTables(float[] xValues, float[] yValues, int steps) {
        float lowerX = 0.0f;
        float lowerY = 0.0f;
        int i = 0;

        while (i < steps) {
            // Targets run 0, 1/steps, up to (steps - 1)/steps; the final value of 1 is written
            // after the loop.
            float targetX = (float) i / steps;

            float upperX = 1.0f;

            float t;
            float oneMinusT;
            float weight;
            float cube;

            while (true) {
                t = (upperX - lowerX) / 2.0f + lowerX;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;

                // Bernstein form: currentX = 3t(1-t)^2·0.175 + 3t^2(1-t)·0.35 + t^3. With steps 2
                // and target 0.5, the first probe t = 0.5 gives 0.321875, which is below the
                // target, so lowerX rises to 0.5.
                float x = oneMinusT * 0.175f + t * 0.35000002f;

                float currentX = x * weight + cube;

                if (Math.abs(currentX - targetX) < 1e-05) {
                    break;
                }

                if (currentX > targetX) {
                    upperX = t;
                } else {
                    lowerX = t;
                }
            }

            // Evaluates the other coordinate of the same curve, whose inner coefficients are 0.5
            // and 1.0, at the t just found.
            xValues[i] = weight * (oneMinusT * 0.5f + t) + cube;

            float upperY = 1.0f;

            float t2;
            float oneMinusT2;
            float weight2;
            float cube2;

            while (true) {
                t2 = (upperY - lowerY) / 2.0f + lowerY;
                oneMinusT2 = 1.0f - t2;
                weight2 = t2 * 3.0f * oneMinusT2;
                cube2 = t2 * t2 * t2;

                // The two coefficient sets are swapped here, so yValues samples the curve
                // reflected across the diagonal.
                float x = oneMinusT2 * 0.5f + t2;

                float currentY = x * weight2 + cube2;

                if (Math.abs(currentY - targetX) < 1e-05) {
                    break;
                }

                if (currentY > targetX) {
                    upperY = t2;
                } else {
                    lowerY = t2;
                }
            }

            yValues[i] = weight2 * (oneMinusT2 * 0.175f + t2 * 0.35000002f) + cube2;

            i++;
        }

        // Pins both ends at exactly 1 rather than leaving them to the search tolerance; this
        // throws if an array has fewer than steps + 1 entries.
        xValues[steps] = 1.0f;
        yValues[steps] = 1.0f;
    }

    public static final <T> DataFlow<T> wrapAsFlow(SuspendBlock block) {
        return FlowFactory.create(new SuspendAdapter(block));
    }
}
