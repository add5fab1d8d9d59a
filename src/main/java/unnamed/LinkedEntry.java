/*
 * Key and value are fixed once made; only prev and next change as entries are linked or unlinked.
 */
package unnamed;

/** An entry of a LinkedEntryMap: key, value and its neighbours in insertion order. */
public final class LinkedEntry implements CallbackEvent {
    public final Object key;
    public final Object value;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
