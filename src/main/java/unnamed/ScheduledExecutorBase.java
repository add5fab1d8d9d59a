/*
 * Subclasses implement schedule, taking a delay in the given TimeUnit and returning the task's
 * handle.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** An event loop that runs tasks after a delay (Netty's AbstractScheduledEventExecutor). */
public abstract class ScheduledExecutorBase {
    public abstract ScheduledTask schedule(Runnable task, long delay, TimeUnit unit);
}
