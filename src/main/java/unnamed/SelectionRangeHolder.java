/*
 * Keeps a duplicate-free list of drag state holders: register adds a holder only once, unregister
 * removes it, and callers read holders directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The draggable overlays currently in composition; each holder registers while it is shown. */
public final class SelectionRangeHolder {
    public final List<DragStateHolder> holders = new ArrayList<>();

    public void register(DragStateHolder holder) {
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
    }

    public void unregister(DragStateHolder holder) {
        holders.remove(holder);
    }
}
