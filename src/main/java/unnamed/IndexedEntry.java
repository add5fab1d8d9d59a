/*
 * Holds the int key of an int-keyed map entry.
 */
package unnamed;

/** An entry of an int-keyed HashBucketMap whose key is its index. */
public class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
