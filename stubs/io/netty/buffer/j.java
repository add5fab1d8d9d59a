package io.netty.buffer;

import unnamed.RawChunkAllocator;

/** Short name of the adaptive allocator's magazine group; {@link PooledAllocator} is the class behind it. */
public class j extends PooledAllocator {
    public j(Owner allocator, RawChunkAllocator chunkAllocator) {
        super(allocator, chunkAllocator);
    }
}
