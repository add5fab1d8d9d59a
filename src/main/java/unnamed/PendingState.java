/*
 * Two reads; implementations report whether they are pending and give the latest update.
 */
package unnamed;

/** A DelegatedState source's state: whether it is pending, and its current update. */
public interface PendingState {
    boolean isPending();

    StateUpdate current();
}
