/*
 * Passes the parent context and the active flag straight to ExceptionReporter.
 */
package unnamed;

/** The coroutine that launch makes; it reports its own uncaught failure. */
public class StandaloneCoroutine extends ExceptionReporter implements LaunchedCoroutine {
    public StandaloneCoroutine(CoroutineContextRef parentContext, boolean active) {
        super(parentContext, active);
    }
}
