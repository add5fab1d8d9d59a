/*
 * An immutable holder for one value stored in a group map.
 */
package unnamed;

/** A value a SlotEditor's group map holds. */
public final class GroupEntry {
    public final Object value;

    public GroupEntry(Object value) {
        this.value = value;
    }
}
