/*
 * Turns a MaybeSource into a Flowable that emits zero or one item. Each subscriber gets its own
 * MaybeToFlowableSubscriber, which subscribes to the source. A success value is handed to
 * DeferredScalarSubscription so it is emitted only once downstream has requested it. Errors and
 * empty completion are forwarded directly, and cancellation also disposes the Maybe subscription.
 */
package unnamed;

public final class MaybeToFlowable<T> extends Flowable<T> {
    final MaybeSource<T> source;

    public MaybeToFlowable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new MaybeToFlowableSubscriber<T>(s));
    }

    static final class MaybeToFlowableSubscriber<T> extends DeferredScalarSubscription<T> implements MaybeObserver<T> {

        Disposable upstream;

        MaybeToFlowableSubscriber(Subscriber<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void cancel() {
            super.cancel();
            // Disposing the upstream lets the Maybe source stop its work once downstream no longer
            // wants the value.
            upstream.dispose();
        }

        @Override
        public void onSuccess(T value) {
            // complete emits the value and completes, or holds it until downstream requests.
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable when one is already set, so onSubscribe reaches
            // downstream once per subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }
    }
}
