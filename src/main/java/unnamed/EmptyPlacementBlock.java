/*
 * Shared singleton placement callback with an empty body; invoking it with any placement scope
 * does nothing and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class EmptyPlacementBlock extends Lambda implements Function1 {
    public static final EmptyPlacementBlock INSTANCE = new EmptyPlacementBlock();

    EmptyPlacementBlock() {
        super(1);
    }

    public final void place(Placeable.PlacementScope scope) {
    }

    @Override
    public Object invoke(Object obj) {
        place((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
