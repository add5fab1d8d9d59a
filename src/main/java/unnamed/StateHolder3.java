/*
 * Pairs an atomic mutex reference, null at the start, with an UpdateJob. runExclusive wraps the
 * holder and the action in an ExclusiveRunnable and passes it, with the continuation, to
 * SystemBarsController.run.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder3 {

    public final AtomicReference mutex = new AtomicReference<>(null);

    public final UpdateJob lock = new UpdateJob();

    public static Object runExclusive(StateHolder3 holder, CallbackConsumer action, Continuation context) {
        holder.getClass();
        return SystemBarsController.run(new ExclusiveRunnable(holder, action, null, (byte) 1), context);
    }
}
