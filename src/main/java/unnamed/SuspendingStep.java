/*
 * A single suspending step with no result value, started through l with its continuation.
 */
package unnamed;

/** A suspending step: l runs it (ActionCoroutine block 10). */
public interface SuspendingStep {
    Object l(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
