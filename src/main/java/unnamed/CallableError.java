/*
 * Emits a single error to each subscriber, calling the supplier again on every subscription and
 * sending the throwable it returns; if the call itself throws, that exception is sent instead,
 * once FatalErrors.throwIfFatal has seen it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableError<T> extends ObservableBase<T> {

    final Callable<? extends Throwable> throwableSupplier;

    public CallableError(Callable<? extends Throwable> throwableSupplier) {
        this.throwableSupplier = throwableSupplier;
    }

    @Override
    public void subscribeActual(ItemObserver<? super T> observer) {
        Throwable error;

        try {
            error = ObjectChecks.requireNonNull(throwableSupplier.call(), "Callable returned null throwable. "
                    + "Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable throwable) {
            error = throwable;
            FatalErrors.throwIfFatal(error);
        }

        ErrorSignals.error(error, observer);
    }
}
