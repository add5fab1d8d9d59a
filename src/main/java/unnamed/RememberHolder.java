/*
 * Holds one observer, fixed at construction, and has no behaviour of its own.
 */
package unnamed;

/** Slot value that wraps a remembered observer so the composer can tell it from plain values. */
public final class RememberHolder {
    public final RememberObserver observer;

    public RememberHolder(RememberObserver observer) {
        this.observer = observer;
    }
}
