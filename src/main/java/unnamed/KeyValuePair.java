/*
 * Has the same shape as KeyValue: a constructor that forwards both values, in order, to Pair.
 */
package unnamed;

/** A key and its value; another name for {@link Pair}. */
public final class KeyValuePair extends Pair {
    public KeyValuePair(Object first, Object second) {
        super(first, second);
    }
}
