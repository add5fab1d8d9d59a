/*
 * Registration order is call order; a parent registered twice is called twice, and unregister
 * removes one occurrence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes scroll deltas (packed offsets) to the nested-scroll parents that registered here, in
 * order; source is the scroll's source (1 user input, 2 fling).
 */
public final class ScrollDispatcher {
    private final List<Function2> parents = new ArrayList<>();

    public void register(Function2 parent) {
        parents.add(parent);
    }

    public void unregister(Function2 parent) {
        parents.remove(parent);
    }

    public void dispatch(int source, long delta) {
        // Iterating a copy lets a parent register or unregister during dispatch without a
        // ConcurrentModificationException.
        for (Function2 parent : new ArrayList<>(parents)) {
            parent.invoke(source, new CallbackResult(delta));
        }
    }
}
