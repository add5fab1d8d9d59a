/*
 * Has only a constructor, which passes key and value to Pair in that order.
 */
package unnamed;

/** One key and value of a map being built (Kotlin's `key to value`). */
public final class KeyValue extends Pair {
    public KeyValue(Object key, Object value) {
        super(key, value);
    }
}
