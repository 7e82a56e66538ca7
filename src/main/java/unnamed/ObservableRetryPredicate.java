/*
 * Observable operator that resubscribes to its source after an error while a retry budget remains
 * and the predicate accepts the error. subscribeActual gives the downstream a
 * SequentialDisposable, and each new upstream subscription takes the slot of the previous one, so
 * disposing downstream reaches whichever attempt is current. RetrySubscriber's AtomicInteger
 * counter serializes resubscription, so an error raised synchronously inside subscribe does not
 * recurse into a nested subscribe.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableRetryPredicate<T> extends SourceObservable<T, T> {
    final ThrowablePredicate<? super Throwable> predicate;
    /**
     * Number of retries allowed; Long.MAX_VALUE is never decremented, so it means unlimited.
     */
    final long count;

    public ObservableRetryPredicate(Observable2<T> observable, long count, ThrowablePredicate<? super Throwable> predicate) {
        super(observable);
        this.predicate = predicate;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        observer.onSubscribe(sequentialDisposable);
        new RetrySubscriber<>(observer, this.count, this.predicate, sequentialDisposable, this.source).subscribeNext();
    }

    static final class RetrySubscriber<T> extends AtomicInteger implements Observer<T> {
        final Observer<? super T> downstream;
        final SequentialDisposable sequentialDisposable;
        final ObservableSource<? extends T> source;
        final ThrowablePredicate<? super Throwable> predicate;
        long remaining;

        RetrySubscriber(Observer<? super T> observer, long remaining, ThrowablePredicate<? super Throwable> predicate, SequentialDisposable sequentialDisposable, ObservableSource<? extends T> source) {
            this.downstream = observer;
            this.sequentialDisposable = sequentialDisposable;
            this.source = source;
            this.predicate = predicate;
            this.remaining = remaining;
        }

        void subscribeNext() {
            // Only the caller that lifts the counter from 0 runs the loop. Example: an attempt
            // fails synchronously, onError calls subscribeNext, the counter goes 1 to 2 and that
            // call returns; addAndGet(-1) then leaves 1, so the loop subscribes again instead of
            // nesting.
            if (getAndIncrement() == 0) {
                int missed = 1;
                // Resubscribe once per pending request until no more were queued meanwhile
                do {
                    // Once downstream has disposed, no further attempt is started.
                    if (this.sequentialDisposable.isDisposed()) {
                        return;
                    }
                    this.source.subscribe(this);
                    missed = addAndGet(-missed);
                } while (missed != 0);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            this.sequentialDisposable.replace(disposable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable error) {
            // Example with count 2: first error sees 2 and retries, second sees 1 and retries,
            // third sees 0 and is passed downstream, so count is the number of retries.
            long left = this.remaining;
            if (left != Long.MAX_VALUE) {
                this.remaining = left - 1;
            }
            if (left == 0) {
                this.downstream.onError(error);
                return;
            }
            boolean retry;
            try {
                // If the predicate throws, fatal errors are rethrown and otherwise the original
                // error and the predicate's are delivered together as a CompositeException.
                retry = this.predicate.test(error);
            } catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                this.downstream.onError(new CompositeException(error, throwable));
                return;
            }
            if (!retry) {
                this.downstream.onError(error);
                return;
            }
            this.subscribeNext();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
