/*
 * Constraint block for the subtitle text: it sits under the title reference, starts after the
 * content reference with item spacing and links its end to getParent().b(). Width and height come
 * from Dimension.Companion, and setSelectedTint learns whether the subtitle has text.
 * DeliveryItemContent passes the image reference as contentRef.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeliverySubtitleConstraints extends Lambda implements Function1 {
    final ConstraintReference contentRef;
    final DeliveryItem deliveryItem;
    final ConstraintReference titleRef;

    @Override
    public Object invoke(Object obj) {
        invoke((ConstraintScope) obj);
        return Unit.INSTANCE;
    }

    DeliverySubtitleConstraints(ConstraintReference $titleRef, ConstraintReference $contentRef, DeliveryItem $deliveryItem) {
        super(1);
        this.titleRef = $titleRef;
        this.contentRef = $contentRef;
        this.deliveryItem = $deliveryItem;
    }

    public final void invoke(ConstraintScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Mask 6 keeps the default margins, so the subtitle sits right under the title; the start
        // link below uses mask 4 so that the item spacing applies.
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), this.titleRef.a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), this.contentRef.b(), Dimens.getItemSpacing(), 0.0f, 4, null);
        VerticalAnchorable.DefaultImpls.a(scope.getEnd(), scope.getParent().b(), 0.0f, 0.0f, 6, null);
        Dimension.Companion dimensions = Dimension.Companion;
        scope.setWidth(dimensions.a());
        scope.setHeight(dimensions.c());
        String subtitle = this.deliveryItem.getSubtitle();
        // The flag is false for a null subtitle, or when StringsKt.isBlank returns true for it.
        ComposeUtilsKt.setSelectedTint(scope, !(subtitle == null || StringsKt.isBlank(subtitle)));
    }
}
