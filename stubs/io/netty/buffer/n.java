package io.netty.buffer;

/**
 * Short name of the adaptive allocator's settings, with Netty's property names and defaults.
 */
public final class n {
    public static final int MAX_CHUNK_SIZE = Runtime.getRuntime().maxMemory() <= 128L * 1024 * 1024
            ? 2 * 1024 * 1024 : 8 * 1024 * 1024;
    public static final long CHUNK_PURGE_POLLS_THREAD_LOCAL =
            Math.max(1L, Long.getLong("io.netty.allocator.chunkPurgePollsThreadLocal", 4L));
    public static final int CHUNK_PURGE_THRESHOLD = ChunkCacheConfig.CHUNK_PURGE_THRESHOLD;
    public static final int THREAD_LOCAL_CACHE_MAX_BYTES =
            Math.max(1, Integer.getInteger("io.netty.allocator.threadLocalChunkCacheMaxBytes", 8 * 1024 * 1024));
    public static final int THREAD_LOCAL_CACHE_MIN_BYTES = Math.min(THREAD_LOCAL_CACHE_MAX_BYTES,
            Math.max(1, Integer.getInteger("io.netty.allocator.threadLocalChunkCacheMinBytes",
                    THREAD_LOCAL_CACHE_MAX_BYTES / 2)));

    private n() {
    }
}
