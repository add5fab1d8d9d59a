/*
 * Adds no state; the context and the active flag go straight to ExceptionReporter.
 */
package unnamed;

/** A coroutine that waits for the outcome of an MQTT stop request; report(...) completes it. */
public class PendingReport extends ExceptionReporter {
    public PendingReport(CoroutineContextRef coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
