package io.netty.buffer;

import unnamed.NettyBufferFactory2;

/**
 * The thread-local chunk cache under its readable name; the ring buffer itself is {@link m}.
 */
public final class ThreadLocalChunkCache extends NettyBufferFactory2 {
    private final m cache;

    public ThreadLocalChunkCache(int chunkSize) {
        this.cache = new m(chunkSize);
    }

    @Override
    public void free() {
        cache.free();
    }

    @Override
    public boolean offerChunk(h c) {
        return cache.offerChunk(c);
    }

    @Override
    public l pollChunk(int sizeClassIdx) {
        return cache.pollChunk(sizeClassIdx);
    }

    @Override
    public String toString() {
        return cache.toString();
    }
}
