/*
 * The count is fixed at construction and nothing here changes it.
 */
package unnamed;

/** An entry of an int-keyed HashBucketMap whose key is its count. */
public class CountedEntry {
    public final int count;

    public CountedEntry(int count) {
        this.count = count;
    }
}
