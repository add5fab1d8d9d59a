/*
 * Wraps one Composer; push executes each operation against it immediately and queues nothing, so
 * the order of pushes is the order of effects.
 */
package unnamed;

/** The operations a change list takes; pushing one runs it on the composer at once. */
public final class Operations {
    /** One change to the composition. */
    public interface Operation {
        void execute(Composer composer);
    }

    /** Deactivates the group at the reader's position: its nodes leave the tree, its remembered values are forgotten. */
    public static final Operation deactivateOp = Composer::deactivateCurrentGroup;

    private final Composer composer;

    Operations(Composer composer) {
        this.composer = composer;
    }

    public void push(Operation operation) {
        // Runs synchronously on the caller's thread; the operation is not stored, so it can't be
        // replayed later.
        operation.execute(composer);
    }
}
