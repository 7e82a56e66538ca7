package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Error handler that ignores failures while uploading the instruction's document
final class IgnoreDocumentErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final IgnoreDocumentErrorHandler INSTANCE = new IgnoreDocumentErrorHandler();

    IgnoreDocumentErrorHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        ignore(th);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing, so an upload failure saves nothing and shows the user no message.
     */
    public final void ignore(Throwable it) {
    }
}
