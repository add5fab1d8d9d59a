/*
 * Immutable wrapper holding one LocationTracker reference set at construction, with no behaviour
 * of its own.
 */
package unnamed;

/** The slot table writer an Operation runs against (the project's LocationTracker). */
public final class SlotWriter {
    public final LocationTracker tracker;

    public SlotWriter(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
