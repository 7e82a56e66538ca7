/*
 * A click handler that does nothing. The dialog card uses it so taps on the card are consumed and
 * never reach the dismissing backdrop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    /**
     * The empty body is the whole behaviour.
     */
    public final void invoke2() {
    }

    NoOpCallback() {
        super(0);
    }
}
