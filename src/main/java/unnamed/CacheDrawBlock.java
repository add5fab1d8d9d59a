/*
 * When invoked, runs the node's painter with the cache state and returns Unit. Every kind takes
 * this same path.
 */
package unnamed;

/** The block CachedDrawNode observes while its cache is built; kind 3 runs the node's painter in the cache scope. */
public final class CacheDrawBlock implements Action {
    public final CachedDrawNode node;
    public final DrawCacheState state;
    public final byte kind;

    public CacheDrawBlock(CachedDrawNode node, DrawCacheState state, byte kind) {
        this.node = node;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        node.painter.invoke(state);
        return Unit.INSTANCE;
    }
}
