/*
 * Subclasses answer hasPending; the base class keeps no state.
 */
package unnamed;

/** A task queue that says whether tasks are pending. */
public abstract class BaseTaskQueue {
    public abstract boolean hasPending();
}
