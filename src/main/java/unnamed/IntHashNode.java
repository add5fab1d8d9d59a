/*
 * Links one hashed entry in a bucket chain. hash is fixed at construction, while value and next
 * stay writable so the chain can be rewired in place.
 */
package unnamed;

/**
 * A chain link of HashBucketMap's buckets (the hashed chain of HiveMQ's Index): the entry's hash,
 * the entry, and what follows it (another link or the last entry).
 */
public final class IntHashNode {
    public final int hash;
    public Object value;
    public Object next;

    public IntHashNode(int hash, Object value, Object next) {
        this.hash = hash;
        this.value = value;
        this.next = next;
    }
}
