/*
 * Base class holding one final int set at construction.
 */
package unnamed;

/** An entry of an int-keyed HashBucketMap whose key is its size. */
public class SizedEntry {
    public final int size;

    public SizedEntry(int size) {
        this.size = size;
    }
}
