/*
 * Attaches a success/failure callback to an xz4 future. addCallback registers a CallbackRunnable
 * as the future's listener on the given executor. When it runs, the runnable reads the finished
 * future and routes the outcome to onSuccess or to onFailure.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureCallbacks extends do3
{
    public static <V> void addCallback(final xz4<V> future, final ng3<? super V> callback, final Executor executor) {
        us6.h((Object)callback);
        future.addListener(new CallbackRunnable<V>(future, callback), executor);
    }

    /**
     * Expects a finished future: isDone() is passed to us6.o with a message naming the future
     * before go9.a reads the value.
     */
    public static <V> V getDone(final Future<V> future) throws ExecutionException {
        us6.o(future.isDone(), "Future was expected to be done: %s", future);
        return go9.a(future);
    }

    private static final class CallbackRunnable<V> implements Runnable
    {
        final ng3<? super V> callback;
        final Future<V> future;

        CallbackRunnable(final Future<V> future, final ng3<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            final Future<V> future = this.future;
            // For u64 futures, a non-null v64.a result goes straight to onFailure and getDone is
            // skipped.
            if (future instanceof u64) {
                final Throwable failure = v64.a((u64)future);
                if (failure != null) {
                    this.callback.onFailure(failure);
                    return;
                }
            }
            final V done;
            try {
                done = getDone(this.future);
            }
            catch (ExecutionException ex) {
                this.callback.onFailure(ex.getCause());
                return;
            }
            catch (RuntimeException ex2) {
                this.callback.onFailure(ex2);
                return;
            }
            catch (Error error) {
                this.callback.onFailure(error);
                return;
            }
            // This call is outside the try block, so an exception thrown by onSuccess propagates
            // out of run() instead of reaching onFailure.
            this.callback.onSuccess(done);
        }

        @Override
        public String toString() {
            return wj5.b(this).h(this.callback).toString();
        }
    }
}
