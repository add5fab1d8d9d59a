package io.netty.buffer;

import java.nio.ByteBuffer;

/** The served PoolChunk (final, package-private) as the flattened region caches call it. */
public final class a0 {
    final PoolChunk<Object> chunk;

    a0(PoolChunk<Object> chunk) {
        this.chunk = chunk;
    }

    /** Initialises buf over the subpage element that handle names, for a thread-cache allocation. */
    public void initBufWithSubpage(h0 buf, ByteBuffer nioBuffer, long handle, int reqCapacity, g0 threadCache) {
        // Always passes true for the served method's last flag, whatever the caller.
        chunk.initBufWithSubpage(buf, nioBuffer, handle, reqCapacity, threadCache.cache, true);
    }
}
