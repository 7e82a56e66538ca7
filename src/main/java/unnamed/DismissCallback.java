/*
 * Wraps the caller's dismiss action in one object, so the dialog backdrop can remember it and
 * attach it as its click handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DismissCallback extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> $onDismiss;

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.$onDismiss.invoke();
    }

    DismissCallback(Function0<Unit> function0) {
        super(0);
        this.$onDismiss = function0;
    }
}
