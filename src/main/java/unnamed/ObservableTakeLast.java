/*
 * Observable operator that re-emits only the last count items of its source, and only after the
 * source completes. TakeLastObserver is itself the ArrayDeque buffer: onNext drops the oldest item
 * once the deque holds count, and onComplete drains it in arrival order unless disposed.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ObservableTakeLast<T> extends SourceObservable<T, T> {
    final int count;

    public ObservableTakeLast(ObservableSource<T> observable, int count) {
        super(observable);
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.source.subscribe(new TakeLastObserver<>(observer, this.count));
    }

    static final class TakeLastObserver<T> extends ArrayDeque<T> implements Observer<T>, Disposable {
        Disposable upstream;
        volatile boolean cancelled;
        final Observer<? super T> downstream;
        final int count;

        TakeLastObserver(Observer<? super T> observer, int count) {
            this.downstream = observer;
            this.count = count;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            // Example with count 3 and items 1 to 5: after 4 the deque holds 2,3,4, after 5 it
            // holds 3,4,5, and onComplete emits 3, 4, 5.
            if (this.count == this.size()) {
                this.poll();
            }
            this.offer(t);
        }

        @Override
        public void onError(Throwable throwable) {
            // Errors pass straight through and the buffered items are never emitted.
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            Observer<? super T> observer = this.downstream;
            // cancelled is re-read on each pass so a dispose during draining stops emission; poll
            // returns null only on an empty deque, since ArrayDeque holds no nulls.
            while (!this.cancelled) {
                T item = this.poll();
                if (item == null) {
                    if (!this.cancelled) {
                        observer.onComplete();
                    }
                    return;
                }
                observer.onNext(item);
            }
        }

        @Override
        public void dispose() {
            // Repeated dispose calls reach upstream only once.
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.cancelled;
        }
    }
}
