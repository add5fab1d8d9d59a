/*
 * Pair subclass that only renames it; both halves go straight to Pair's constructor.
 */
package unnamed;

/** A key and the value it maps to, as the alias tables list them; another name for {@link Pair}. */
public final class AliasEntry extends Pair {
    public AliasEntry(Object first, Object second) {
        super(first, second);
    }
}
