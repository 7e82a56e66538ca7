/*
 * Constraint block for the title text: its top links to getParent().e(), its start follows
 * contentRef with item spacing and its end links to iconRef.d(). Width and height come from
 * Dimension.Companion, and setSelectedTint learns whether the title has text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeliveryTitleConstraints extends Lambda implements Function1 {
    /**
     * DeliveryItemContent builds this with the image reference as contentRef and the check
     * reference as iconRef, so the title spans from image to check icon.
     */
    final ConstraintReference contentRef;
    final DeliveryItem deliveryItem;
    final ConstraintReference iconRef;

    @Override
    public Object invoke(Object obj) {
        invoke((ConstraintScope) obj);
        return Unit.INSTANCE;
    }

    DeliveryTitleConstraints(ConstraintReference $contentRef, ConstraintReference $iconRef, DeliveryItem $deliveryItem) {
        super(1);
        this.contentRef = $contentRef;
        this.iconRef = $iconRef;
        this.deliveryItem = $deliveryItem;
    }

    public final void invoke(ConstraintScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.contentRef.b(), Dimens.getItemSpacing(), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), this.iconRef.d(), 0.0f, 0.0f, 6, null);
        Dimension.Companion dimensions = Dimension.Companion;
        scope.setWidth(dimensions.a());
        scope.setHeight(dimensions.c());
        String str = this.deliveryItem.getTitle();
        // The flag is false for a null title, or when StringsKt.isBlank returns true for it.
        ComposeUtilsKt.setSelectedTint(scope, !(str == null || StringsKt.isBlank(str)));
    }
}
