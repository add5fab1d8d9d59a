/*
 * Runs a task by calling call and passing its boolean result straight back.
 */
package unnamed;

/** A task future whose task is a call (CallableFutureTask); it runs as AbstractTaskFuture runs. */
public abstract class InterruptibleTaskBase extends AbstractTaskFuture {
    public abstract boolean call();

    @Override
    public boolean runTask() {
        return call();
    }
}
