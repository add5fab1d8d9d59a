/*
 * Wraps a slot store so a map's values can be presented as a collection.
 */
package unnamed;

/** The values of a slot-based map as a collection view; its iterator removes entries through backing. */
public class ValueCollection {
    public final SlotStore backing;

    public ValueCollection(SlotStore backing) {
        this.backing = backing;
    }
}
