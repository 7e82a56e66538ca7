/*
 * Semantics block that forwards its receiver and a captured SemanticsState to ToolingUtilsKt.a.
 * DeliveryListItem builds it around the same SemanticsState it hands to ConstraintLayoutKt.f, so
 * both share one state object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeliveryItemSemantics extends Lambda implements Function1 {
    final SemanticsState semanticsState;

    @Override
    public Object invoke(Object obj) {
        invoke((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public DeliveryItemSemantics(SemanticsState $semanticsState) {
        super(1);
        this.semanticsState = $semanticsState;
    }

    public final void invoke(SemanticsPropertyReceiver semantics) {
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.a(semantics, this.semanticsState);
    }
}
