/*
 * Wraps one BackStackEntryState reference; the field is final, so the holder always points at the
 * same state object.
 */
package unnamed;

/** A navigation back-stack entry as its saved-state handle is read: it holds the entry's state. */
public final class BackStackEntryHolder {
    public final BackStackEntryState entryState;

    public BackStackEntryHolder(BackStackEntryState entryState) {
        this.entryState = entryState;
    }
}
