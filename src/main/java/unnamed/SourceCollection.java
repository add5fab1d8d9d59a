/*
 * Wraps a SlotStore, fixed at construction, that SourceCollector walks for its elements.
 */
package unnamed;

/** The elements of a slot-based set as a collection view; its iterator removes through backing. */
public class SourceCollection {
    public final SlotStore backing;

    public SourceCollection(SlotStore backing) {
        this.backing = backing;
    }
}
