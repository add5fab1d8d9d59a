/*
 * Tracks a writable snapshot's life: while it is live it can create nested snapshots, and it
 * accepts apply once.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * A snapshot that may write state (Compose's MutableSnapshot). Writes reach the states at once
 * (see Snapshots), so applying only checks the snapshot is still live and tells the write
 * observer nothing further.
 */
public class MutableStateSnapshot extends Snapshots.StateSnapshot {
    final Consumer<Object> writeObserver;
    /**
     * Set by the first successful apply and never cleared, so every later apply fails.
     */
    private boolean applied;

    MutableStateSnapshot(Snapshots.StateSnapshot parent, Consumer<Object> readObserver, Consumer<Object> writeObserver) {
        super(parent, readObserver);
        this.writeObserver = writeObserver;
    }

    /** A child snapshot; null once this one is disposed. */
    public MutableStateSnapshot takeNestedMutableSnapshot(Consumer<Object> readObserver, Consumer<Object> writeObserver) {
        // Each child keeps this snapshot as its parent and gets the observers passed in this call.
        if (disposed) {
            return null;
        }
        return new MutableStateSnapshot(this, readObserver, writeObserver);
    }

    public Snapshots.ApplyResult apply() {
        // Disposal is checked first, so a disposed snapshot reports that even after an earlier
        // successful apply.
        if (disposed) {
            return new Snapshots.ApplyResult("Cannot apply a disposed snapshot");
        }
        if (applied) {
            return new Snapshots.ApplyResult("Snapshot has already been applied");
        }
        applied = true;
        return new Snapshots.ApplyResult(null);
    }
}
