package io.netty.buffer;

/**
 * Stand-in for Netty's size-classed chunk as the chunk caches use it: besides the purge epoch it
 * records the last purge and capacity scan of the shared cache that saw it.
 */
public class PooledChunk extends l {
    public long lastPurgeGeneration;
    public long lastScanGeneration;

    protected PooledChunk(int capacity) {
        super(capacity);
    }
}
