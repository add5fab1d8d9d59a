package io.netty.buffer;

/**
 * Short name of the size-classed chunk the thread-local cache ({@link m}) holds; it carries
 * the purge epoch (scans in a row that found the chunk idle). {@link PooledChunk} is the class of
 * the chunks themselves.
 */
public abstract class l extends Chunk {
    public int purgeEpoch;

    protected l(int capacity) {
        super(capacity);
    }

    protected l(AbstractByteBuf delegate) {
        super(delegate);
    }
}
