/*
 * Holds the two queues a slot removal fills. forget records the observer and notifies it at once;
 * applyPending runs the queued DeferredChanges in insertion order, then empties the vector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what removing slots leaves to do: deferred changes queue up in pendingChanges and
 * forgotten remember holders hear onForgotten once, in the order they were removed.
 */
public final class ChangeApplier {
    public final ObjectVector pendingChanges = new ObjectVector();
    public final List<RememberObserver> forgotten = new ArrayList<>();

    public void forget(RememberHolder holder) {
        forgotten.add(holder.observer);
        // The observer is recorded before it is notified, so it stays listed even if onForgotten
        // throws.
        holder.observer.onForgotten();
    }

    /** Applies the queued deferred changes and empties the queue. */
    public void applyPending() {
        for (int i = 0; i < pendingChanges.size; i++) {
            ((DeferredChange) pendingChanges.content[i]).apply();
        }
        pendingChanges.clear();
    }
}
