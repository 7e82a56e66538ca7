/*
 * Measure policy for a layout with no content. It ignores the measurables and reports a size taken
 * from the constraints through Constraints.n and Constraints.m, with a placement block that places
 * nothing.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

final class EmptyLayoutMeasurePolicy implements MeasurePolicy {
    public static final EmptyLayoutMeasurePolicy INSTANCE = new EmptyLayoutMeasurePolicy();
    private static final Function1<Placeable.PlacementScope, Unit> PLACEMENT_BLOCK = EmptyPlacementBlock.INSTANCE;

    private EmptyLayoutMeasurePolicy() {
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> measurables, long constraints) {
        return MeasureScope.layout$default(scope, Constraints.n(constraints), Constraints.m(constraints), null, PLACEMENT_BLOCK, 4, null);
    }
}
