/*
 * Constraint block, held as one shared instance, whose body matches CenteredColumnConstraints: top
 * to getParent().e(), bottom to getParent().a(), start to getParent().d(). DeliveryItemContent
 * applies it to the image when the item has a non-empty URL, so image and icon land in the same
 * place.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CenteredRowConstraints extends Lambda implements Function1 {
    public static final CenteredRowConstraints INSTANCE = new CenteredRowConstraints();

    @Override
    public Object invoke(Object obj) {
        invoke((ConstraintScope) obj);
        return Unit.INSTANCE;
    }

    CenteredRowConstraints() {
        super(1);
    }

    public final void invoke(ConstraintScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().e(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), scope.getParent().a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().d(), 0.0f, 0.0f, 6, null);
    }
}
