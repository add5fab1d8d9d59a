package io.netty.buffer;

/**
 * Sizes and purge pacing of the adaptive allocator's shared chunk cache, read from the same system
 * properties as Netty's.
 */
public final class ChunkCacheConfig {
    public static final int CHUNK_REUSE_QUEUE = Math.max(2, Integer.getInteger(
            "io.netty.allocator.chunkReuseQueueCapacity", Runtime.getRuntime().availableProcessors() * 2));
    public static final long CHUNK_PURGE_POLLS_SHARED =
            Math.max(1L, Long.getLong("io.netty.allocator.chunkPurgePollsShared", 64L));
    /** Scans in a row that may find a chunk idle before it may be released. */
    public static final int CHUNK_PURGE_THRESHOLD =
            Math.max(1, Integer.getInteger("io.netty.allocator.chunkPurgeThreshold", 3));

    private ChunkCacheConfig() {
    }
}
