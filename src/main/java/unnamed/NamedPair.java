/*
 * Adds nothing to Pair; the constructor passes both values straight through.
 */
package unnamed;

/** Another name for {@link Pair}. */
public final class NamedPair extends Pair {
    public NamedPair(Object first, Object second) {
        super(first, second);
    }
}
