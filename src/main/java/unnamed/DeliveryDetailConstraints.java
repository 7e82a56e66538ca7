/*
 * Constraint block for the detail text: it goes under the subtitle reference and after the content
 * reference, and its end links to getParent().b(). Width and height come from Dimension.Companion,
 * and setSelectedTint learns whether the detail has text. DeliveryItemContent passes the image
 * reference as contentRef and rebuilds this block only when a reference or the item changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeliveryDetailConstraints extends Lambda implements Function1 {
    final ConstraintReference contentRef;
    final DeliveryItem deliveryItem;
    final ConstraintReference subtitleRef;

    @Override
    public Object invoke(Object obj) {
        invoke((ConstraintScope) obj);
        return Unit.INSTANCE;
    }

    DeliveryDetailConstraints(ConstraintReference $subtitleRef, ConstraintReference $contentRef, DeliveryItem $deliveryItem) {
        super(1);
        this.subtitleRef = $subtitleRef;
        this.contentRef = $contentRef;
        this.deliveryItem = $deliveryItem;
    }

    public final void invoke(ConstraintScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Mask 4 applies the passed line spacing as the top margin, while mask 6 on the end link
        // keeps the defaults.
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), this.subtitleRef.a(), Dimens.getLineSpacing(), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.contentRef.b(), Dimens.getItemSpacing(), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().b(), 0.0f, 0.0f, 6, null);
        Dimension.Companion dimensions = Dimension.Companion;
        scope.setWidth(dimensions.a());
        scope.setHeight(dimensions.c());
        String detail = this.deliveryItem.getDetail();
        // The flag is false for a null detail, or when StringsKt.isBlank returns true for it.
        ComposeUtilsKt.setSelectedTint(scope, !(detail == null || StringsKt.isBlank(detail)));
    }
}
