/*
 * Contract for running work after a delay in milliseconds, either by handing Unit to a consumer or
 * by scheduling a Runnable that yields a TimeoutHandle.
 */
package unnamed;

public interface DelayedTaskScheduler {
    void delay(long delayMillis, Consumer2<? super Unit> consumer);

    TimeoutHandle scheduleDirect(long delayMillis, Runnable runnable, TaskContext context);

    public static final class Helper {
        /**
         * Ignores the scheduler passed in and forwards to DefaultSchedulerHolder.getDefault().
         */
        public static TimeoutHandle scheduleDirect(DelayedTaskScheduler delayedTaskScheduler, long delayMillis, Runnable runnable, TaskContext context) {
            return DefaultSchedulerHolder.getDefault().scheduleDirect(delayMillis, runnable, context);
        }
    }
}
