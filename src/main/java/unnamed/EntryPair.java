/*
 * Passes key and value to Pair unchanged; EntryRowContent reads them back as first and second.
 */
package unnamed;

/** One map entry as a key/value pair (what Map.toList() yields). */
public final class EntryPair extends Pair {
    public EntryPair(Object key, Object value) {
        super(key, value);
    }
}
