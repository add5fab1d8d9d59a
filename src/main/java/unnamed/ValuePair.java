/*
 * Gives Pair a second name; both values go to Pair.
 */
package unnamed;

/** A pair of values under another name; see Pair. */
public class ValuePair extends Pair {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
