/*
 * Operator that relays source items and errors downstream. On the first completion it hands its
 * observer to the wg1 handler through b instead of completing, and it passes any later completion
 * downstream. The observer stores its current upstream in its own AtomicReference, which dispose,
 * isDisposed and onSubscribe work on through zd2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RepeatWhenObservable<T> extends SourceObservable<T, T> {

    public RepeatWhenObservable(zz5<T> source, wg1 handler) {
        super (source);
        this.handler = handler;
    }


    final wg1 handler;

    @Override
    protected void subscribeActual (y56<? super T> downstream) {
        source.subscribe(new RepeatWhenObserver<T>(downstream, handler));
    }

    static final class RepeatWhenObserver<T> extends AtomicReference<rd2> implements y56<T>, vg1, rd2 {

        final y56<? super T> downstream;

        wg1 handler;

        boolean complete;


        RepeatWhenObserver (y56<? super T> downstream, wg1 handler) {
            this.downstream = downstream;
            this.handler = handler;
        }

        @Override
        public void dispose () {
            zd2.dispose (this);
        }

        @Override
        public boolean isDisposed () {
            return zd2.isDisposed (get ());
        }

        @Override
        public void onComplete () {
            // complete flips once; after that, each completion goes straight downstream.
            if (complete) {
                downstream.onComplete ();
            } else {
                complete = true;

                // The first completion hands this observer over to the handler once.
                zd2.replace (this, null);
                wg1 h = this.handler;
                // The handler field is cleared before the call, so it is invoked at most once and
                // not kept afterwards.
                this.handler = null;

                h.b (this);
            }
        }

        @Override
        public void onError (Throwable e) {
            downstream.onError (e);
        }

        @Override
        public void onNext (T value) {
            downstream.onNext (value);
        }

        @Override
        public void onSubscribe (rd2 s) {
            if (zd2.setOnce (this, s)) {
                // After the first completion a new upstream is still accepted, but the downstream
                // is not notified again because it already holds this observer.
                if (!complete) {
                    downstream.onSubscribe (this);
                }
            }
        }
    }
}
