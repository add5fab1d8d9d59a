package io.netty.buffer;

import unnamed.ChunkTracker;
import unnamed.RawChunkAllocator;

/**
 * Stand-in for the magazine group of Netty's adaptive pooling allocator as its chunk controllers
 * use it: the allocator it belongs to and the chunk allocator that makes its chunks' memory.
 */
public class PooledAllocator {
    public final Owner allocator;
    public final RawChunkAllocator chunkAllocator;

    public PooledAllocator(Owner allocator, RawChunkAllocator chunkAllocator) {
        this.allocator = allocator;
        this.chunkAllocator = chunkAllocator;
    }

    /** The adaptive pooling allocator, as far as its groups reach it: its registry of chunks. */
    public static class Owner {
        public final ChunkTracker chunkRegistry = new ChunkTracker();
    }
}
