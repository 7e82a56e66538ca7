/*
 * Flowable source that, on each subscription, asks the supplier for a Throwable and signals it to
 * the subscriber through EmptyDisposable.error, so no items are ever emitted.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FlowableError<T> extends Flowable<T> {
    final Callable<? extends Throwable> throwableSupplier;

    public FlowableError(Callable<? extends Throwable> throwable) {
        this.throwableSupplier = throwable;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        Throwable throwable;
        try {
            // If the supplier itself throws, that exception is delivered instead; throwIfFatal
            // first rethrows the ones it treats as fatal.
            throwable = ObjectHelper.requireNonNull(this.throwableSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            throwable = ex;
            Exceptions.throwIfFatal(ex);
        }
        EmptyDisposable.error(throwable, subscriber);
    }
}
