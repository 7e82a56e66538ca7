/*
 * Reports an uncaught coroutine exception to each platform handler in turn. If none of them
 * signals that it finished processing, the exception is propagated with a diagnostic that records
 * the coroutine context.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

public final class CoroutineExceptionReporter {
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // With no registered handlers the loop is skipped, and the exception goes straight to the
        // diagnostic and propagation steps.
        Iterator<CoroutineExceptionHandler> it = PlatformExceptionHandlers.getHandlers().iterator();
        while (it.hasNext()) {
            try {
                // Lets the checked ExceptionSuccessfullyProcessed be caught below
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                it.next().handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed e) {
                // A handler that throws ExceptionSuccessfullyProcessed stops the process, and
                // nothing is propagated.
                return;
            } catch (Throwable handlerError) {
                // A failing handler's error is combined with the original exception and
                // propagated, and the loop then continues with the next handler.
                PlatformExceptionHandlers.propagate(CoroutineExceptionHandlerKt.handlerException(exception, handlerError));
            }
        }
        try {
            // Failures while attaching the diagnostic are swallowed, so the original exception is
            // still propagated below.
            ThrowableUtils.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable unused) {
        }
        PlatformExceptionHandlers.propagate(exception);
    }
}
