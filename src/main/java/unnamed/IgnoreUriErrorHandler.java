package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Error handler that ignores failures while resolving a picked photo URI
final class IgnoreUriErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreUriErrorHandler INSTANCE = new IgnoreUriErrorHandler();

    IgnoreUriErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        ignore(th);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing, so a resolution failure leaves the editor unchanged and shows no message.
     */
    public final void ignore(Throwable it) {
    }
}
