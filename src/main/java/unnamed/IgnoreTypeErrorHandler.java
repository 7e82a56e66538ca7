package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Error handler that ignores failures while loading a newly selected instruction type
final class IgnoreTypeErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreTypeErrorHandler INSTANCE = new IgnoreTypeErrorHandler();

    IgnoreTypeErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        ignore(th);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing, so a type load failure keeps the current type and shows no message.
     */
    public final void ignore(Throwable it) {
    }
}
