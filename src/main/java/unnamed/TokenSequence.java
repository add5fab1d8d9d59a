/*
 * Sequence that passes the same block to SequenceSupport on every iterator() call, so each pass
 * runs the block from its start.
 */
package unnamed;

import java.util.Iterator;

/** Kotlin's sequence { } builder over a Traversable block; each iteration runs it afresh. */
public final class TokenSequence implements Traversable {
    public final Traversable block;
    public final byte kind;

    public TokenSequence(Traversable block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return SequenceSupport.iterator(block);
    }
}
