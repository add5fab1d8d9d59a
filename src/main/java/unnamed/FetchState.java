/*
 * Plain mutable counters; both start at zero and are updated by callers.
 */
package unnamed;

/** Files fetched and bytes read so far in one filter-list expansion, shared by nested includes. */
public class FetchState {
    public int count;
    public long totalBytes;
}
