/*
 * Frame-callback helpers for coroutines. Both variants find the pj5 clock in the caller's
 * coroutine context and suspend through its J method. When the context holds no clock, they throw
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MonotonicFrameClockKt {
    public static final pj5 requireMonotonicFrameClock(ur1 context) {
        pj5 clock = context.f(pj5.D);
        if (clock != null) {
            return clock;
        }
        throw new IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
    }

    public static final <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, tq1<? super R> continuation) {
        // withFrameNanos wraps onFrame in qj5 first, while withFrameNanosDirect hands onFrame to J
        // unchanged.
        return requireMonotonicFrameClock(continuation.getContext()).J(new qj5((Function1) onFrame), continuation);
    }

    public static final <R> Object withFrameNanosDirect(Function1<? super Long, ? extends R> onFrame, tq1<? super R> continuation) {
        return requireMonotonicFrameClock(continuation.getContext()).J(onFrame, continuation);
    }
}
