/*
 * Schedules a close of the connection on the connection's own event loop as soon as the task is
 * built, keeping the returned handle in timer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// Closes the connection ten seconds after this task is created.
public final class CloseTimeoutTask implements Runnable {
    public final ConnectionChannel connection;
    public final PendingPromise promise;
    public final ScheduledTask timer;

    public CloseTimeoutTask(ConnectionChannel connection, PendingPromise promise) {
        this.connection = connection;
        this.promise = promise;
        // Both fields are assigned before scheduling, so run never sees them unset; the event loop
        // must be a ScheduledExecutorBase or the cast throws.
        this.timer = ((ScheduledExecutorBase) connection.eventLoop()).schedule(this, 10L, TimeUnit.SECONDS);
    }

    @Override
    public final void run() {
        this.connection.close();
    }
}
