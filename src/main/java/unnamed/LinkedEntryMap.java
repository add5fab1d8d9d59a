/*
 * Only the head is kept here; a null head means an empty map.
 */
package unnamed;

/**
 * A map kept as a linked list in insertion order, whose iterators survive removals
 * (androidx's SafeIterableMap): head is the first entry.
 */
public final class LinkedEntryMap {
    public LinkedEntry head;
}
