/*
 * Wraps a draw block with a kind tag; invoking it casts the block to CallbackConsumer and passes
 * the draw scope straight through, returning whatever the block returns.
 */
package unnamed;

/** A draw block kept by DrawCacheScope.onDraw; kind 8 hands the draw scope to the block it wraps. */
public final class DrawCallback implements CallbackConsumer {
    public final Object block;
    public final byte kind;

    public DrawCallback(Object block, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return ((CallbackConsumer) block).invoke(drawScope);
    }
}
