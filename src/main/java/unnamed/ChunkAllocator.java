/*
 * Implementations supply the backing buffer for a chunk, given its starting and maximum capacity.
 */
package unnamed;

import io.netty.buffer.AbstractByteBuf;

/** Makes the memory of a new adaptive-allocator chunk (Netty's AdaptivePoolingAllocator.ChunkAllocator). */
public interface ChunkAllocator {
    AbstractByteBuf allocate(int initialCapacity, int maxCapacity);
}
