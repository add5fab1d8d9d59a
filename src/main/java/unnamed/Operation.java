/*
 * Subclasses declare their int and object argument counts through the constructor and do their
 * work in execute.
 */
package unnamed;

/** One recorded change of a change list (Compose's Operation): how many int and object arguments it takes. */
public abstract class Operation {
    public final int ints;
    public final int objects;

    public Operation() {
        // An operation without arguments declares zero ints and zero objects.
        this(0, 0, 0);
    }

    public Operation(int ints, int objects, int slots) {
        this.ints = ints;
        this.objects = objects;
    }

    /**
     * The arguments recorded with the operation arrive together with the applier, slot writer,
     * remember manager and context that execute works against.
     */
    public abstract void execute(OperationArgs args, TargetApplier applier, SlotWriter writer, RememberManager manager, OperationContext context);
}
