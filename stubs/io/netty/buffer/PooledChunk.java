package io.netty.buffer;

import unnamed.AllocationState;
import unnamed.ChunkProvider;

/**
 * Stand-in for Netty's size-classed chunk as the chunk caches use it: besides the purge epoch it
 * records the last purge and capacity scan of the shared cache that saw it. A size-class
 * controller makes it over a new chunk buffer, for the magazine that asked for it.
 */
public class PooledChunk extends l {
    public long lastPurgeGeneration;
    public long lastScanGeneration;
    public final AllocationState magazine;
    public final ChunkProvider controller;

    protected PooledChunk(int capacity) {
        super(capacity);
        this.magazine = null;
        this.controller = null;
    }

    public PooledChunk(AbstractByteBuf delegate, AllocationState magazine, ChunkProvider controller) {
        super(delegate);
        this.magazine = magazine;
        this.controller = controller;
    }
}
