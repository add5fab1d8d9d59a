/*
 * running is a plain flag, and timer holds at most one pending task. Timer.cancel takes the future
 * and clears the field before cancelling, so a second call finds nothing. cancel(false) lets a
 * task that is already running finish.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * The MQTT client's dispatcher as the connection's abort path sees it: whether it still runs, and
 * its timer, which the abort cancels. (Not the coroutine Dispatcher.)
 */
public class MqttInboundDispatcher {
    public boolean running;
    public final Timer timer = new Timer();

    /** The dispatcher's scheduled task, if one is pending. */
    public static final class Timer {
        public ScheduledFuture<?> future;

        public void cancel() {
            ScheduledFuture<?> pending = future;
            future = null;
            if (pending != null) {
                pending.cancel(false);
            }
        }
    }
}
