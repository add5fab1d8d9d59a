/*
 * A mutable holder of the draw block; the block can be replaced after construction.
 */
package unnamed;

/** What a drawWithCache block gives (DrawResult): the block that draws, run with the content draw scope. */
public final class CachedDrawResult {
    public Object block;

    public CachedDrawResult(Object block) {
        this.block = block;
    }
}
