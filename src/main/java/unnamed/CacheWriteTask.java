/*
 * Unwraps the index holders and builds a DispatchTask, which does the actual writing when invoked
 * with an output stream.
 */
package unnamed;

/**
 * Writes one compiled result, with its optional prebuilt indexes, to a cache stream; the format is
 * DispatchTask kind 3's.
 */
public final class CacheWriteTask implements CallbackConsumer {
    private final DispatchTask writer;

    public CacheWriteTask(TaggedHolder file, byte[] digest, CompileResult result, Object networkIndex, Object pageIndex) {
        // Each index may be a holder (IndexSnapshot or RoutingSnapshot) or the snapshot itself; a
        // null falls through to the cast and stays null.
        NetworkIndexSnapshot network = networkIndex instanceof IndexSnapshot
                ? ((IndexSnapshot) networkIndex).snapshot : (NetworkIndexSnapshot) networkIndex;
        PageIndexSnapshot page = pageIndex instanceof RoutingSnapshot
                ? ((RoutingSnapshot) pageIndex).snapshot : (PageIndexSnapshot) pageIndex;
        this.writer = new DispatchTask(file, digest, result, network, page);
    }

    @Override
    public Object invoke(Object out) {
        // The stream goes straight to the DispatchTask's i, and its result is returned.
        return writer.i(out);
    }
}
