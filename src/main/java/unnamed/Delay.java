/*
 * Schedules a continuation after a delay, or a timed block that returns a DisposableHandle.
 */
package unnamed;

public interface Delay extends DelaySupport {

    void scheduleResumeAfterDelay(long timeMillis, Runnable2 continuation);

    DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context);
}
