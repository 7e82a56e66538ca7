/*
 * Constraint block, held as one shared instance, that links a reference's top to getParent().e(),
 * its bottom to getParent().a() and its start to getParent().d(). DeliveryItemContent uses it for
 * the icon when the item has no image URL.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CenteredColumnConstraints extends Lambda implements Function1 {
    public static final CenteredColumnConstraints INSTANCE = new CenteredColumnConstraints();

    @Override
    public Object invoke(Object obj) {
        invoke((ConstraintScope) obj);
        return Unit.INSTANCE;
    }

    CenteredColumnConstraints() {
        super(1);
    }

    public final void invoke(ConstraintScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Mask 6 leaves both margin arguments at their declared defaults, so the zeros passed here
        // are not applied.
        HorizontalAnchorable.DefaultImpls.a(scope.getTop(), scope.getParent().e(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(scope.getBottom(), scope.getParent().a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(scope.getStart(), scope.getParent().d(), 0.0f, 0.0f, 6, null);
    }
}
