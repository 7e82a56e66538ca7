/*
 * Constraint block, built for one delivery item, that links the check icon's top to
 * getParent().e() and its end to getParent().b(), then passes ComposeUtilsKt.setSelectedTint a
 * flag taken from the item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CheckIconConstraints extends Lambda implements Function1 {
    final DeliveryItem deliveryItem;

    @Override
    public Object invoke(Object obj) {
        invoke((ConstraintScope) obj);
        return Unit.INSTANCE;
    }

    CheckIconConstraints(DeliveryItem $deliveryItem) {
        super(1);
        this.deliveryItem = $deliveryItem;
    }

    public final void invoke(ConstraintScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().b(), 0.0f, 0.0f, 6, null);
        // The flag is true only when the item is both check-enabled and checked; an enabled but
        // unchecked item gives false.
        ComposeUtilsKt.setSelectedTint(scope, this.deliveryItem.isCheckEnabled() && this.deliveryItem.isChecked());
    }
}
