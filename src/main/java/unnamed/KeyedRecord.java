/*
 * Holds the key given at construction in a public final field and nothing else.
 */
package unnamed;

/** An entry of a key-mapped HashBucketMap that holds its own key. */
public class KeyedRecord {
    public final Object key;

    public KeyedRecord(Object key) {
        this.key = key;
    }
}
