/*
 * Turns a Traversable block into an iterator by wrapping the block's own iterator in a
 * TokenIterator.
 */
package unnamed;

/** Kotlin's iterator { } builder for the sequences written as Traversable blocks. */
public final class SequenceSupport {
    private SequenceSupport() {
    }

    public static TokenIterator iterator(Traversable block) {
        return new TokenIterator(block.iterator());
    }
}
