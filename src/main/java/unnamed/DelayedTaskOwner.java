/*
 * Declares two suspendable steps and a flag for a coroutine to drive; subclasses supply both
 * steps, and nothing here enforces their order.
 */
package unnamed;

/**
 * What DelayedTaskCoroutine runs: prepare, then process (either may suspend, answering
 * COROUTINE_SUSPENDED), and the completed flag its variant 1 sets. TaskRunner, the name that file
 * had for it, is the main-thread task runner.
 */
public abstract class DelayedTaskOwner {
    public boolean completed;

    public abstract Object prepare(kotlin.coroutines.Continuation continuation);

    public abstract Object process(kotlin.coroutines.Continuation continuation);
}
