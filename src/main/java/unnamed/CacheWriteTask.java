package unnamed;

/**
 * Writes one compiled result, with its optional prebuilt indexes, to a cache stream; the format is
 * DispatchTask kind 3's.
 */
public final class CacheWriteTask implements CallbackConsumer {
    private final DispatchTask writer;

    public CacheWriteTask(TaggedHolder file, byte[] digest, CompileResult result, Object networkIndex, Object pageIndex) {
        this.writer = new DispatchTask(file, digest, result, (NetworkIndexSnapshot) networkIndex, (PageIndexSnapshot) pageIndex);
    }

    @Override
    public Object invoke(Object out) {
        return writer.i(out);
    }
}
