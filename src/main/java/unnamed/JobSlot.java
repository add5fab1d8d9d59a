/*
 * The raw AtomicReference lets concurrent launches replace the recorded job atomically, without a
 * lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the one running job of its kind; ScopeActionLambda case 0 swaps a new launch in. */
public final class JobSlot {
    public final AtomicReference current = new AtomicReference();
}
