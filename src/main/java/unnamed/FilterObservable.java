/*
 * Operator that forwards only the source items for which predicate.test returns true.
 * subscribeActual wraps each downstream in a FilterObserver. The poll path keeps pulling from c
 * until an item passes or null comes back.
 */
package unnamed;

public final class FilterObservable<T> extends SourceObservable<T, T> {

    final ys6<? super T> predicate;

    public FilterObservable (q46<T> source, ys6<? super T> predicate) {
        super (source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual (y56<? super T> downstream) {
        this.source.subscribe (new FilterObserver<T> (downstream, predicate));
    }

    static final class FilterObserver<T> extends sf0<T, T> {

        final ys6<? super T> predicate;

        FilterObserver (y56<? super T> actual, ys6<? super T> predicate) {
            super (actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext (T t) {
            // When e is not 0, the item is not tested here and null is forwarded instead;
            // filtering then happens in poll.
            if (e == 0) {
                boolean passes;
                try {
                    passes = predicate.test (t);
                } catch (Throwable ex) {
                    // A throwing predicate is handed to c, and nothing is forwarded for that item.
                    c (ex);
                    return;
                }

                if (passes) {
                    a.onNext (t);
                }
            } else {
                a.onNext (null);
            }
        }

        @Override
        public int requestFusion (int mode) {
            return d (mode);
        }

        @Override
        public T poll () throws Exception {
            for (;;) {
                T v = (T) c.poll ();

                // Items that fail the test are skipped in this loop; a null ends it, and predicate
                // exceptions escape from poll.
                if (v == null || predicate.test (v)) {
                    return v;
                }
            }
        }
    }
}
