/*
 * A list of handle entries in which every method locks on the list object, so adds, removes and
 * size calls from different threads never interleave.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Handles waiting for their jobs; each removes itself on completion. */
public final class HandleList {
    private final List<HandleEntry> entries = new ArrayList<>();

    public synchronized void add(HandleEntry entry) {
        entries.add(entry);
    }

    public synchronized void remove(HandleEntry entry) {
        // Removes the first equal entry; removing an entry that is not in the list does nothing.
        entries.remove(entry);
    }

    public synchronized int size() {
        return entries.size();
    }
}
