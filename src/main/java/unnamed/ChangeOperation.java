/*
 * Records each operation's int and object argument counts in final fields; the default
 * applyPending does nothing, so subclasses that change state must override it.
 */
package unnamed;

/** A change-list operation whose body reads the slot table through LocationTracker and SlotEditor. */
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    public ChangeOperation(int ints, int objects, int slots) {
        this.ints = ints;
        this.objects = objects;
    }

    /** Applies the change; an operation that only marks a point in the list changes nothing. */
    public void applyPending(OperationArguments arguments, NodeApplier applier, LocationTracker locationTracker, SlotEditor editor, Fetcher fetcher) {
    }
}
