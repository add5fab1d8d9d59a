/*
 * Chooses capacities and chunk sizes for buffer allocation. Capacities are rounded up to a power
 * of two. Each new chunk is sized from eight times the request, is never smaller than the largest
 * size seen so far, and is registered in the chunk tracker.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DynamicChunkAllocator implements ChunkStrategy {
    private final RawChunkAllocator chunkAllocator;
    private final ChunkTracker chunkRegistry;
    private final AtomicInteger maxChunkSize;

    public DynamicChunkAllocator(io.netty.buffer.j abstractByteBufAllocator, AtomicInteger atomicInteger) {
        this.chunkAllocator = abstractByteBufAllocator.chunkAllocator;
        this.chunkRegistry = abstractByteBufAllocator.allocator.chunkRegistry;
        this.maxChunkSize = atomicInteger;
    }

    @Override
    public int computeBufferCapacity(int i, int i2, boolean z) {
        return MathHelpers.safeFindNextPositivePowerOfTwo(i);
    }

    @Override
    public io.netty.buffer.h newChunkAllocation(int i, ChunkOwner owner) {
        int i2 = this.maxChunkSize.get();
        // Example: i = 1000 gives 8000, rounded up to 8192. The chunk size is the larger of that
        // and the stored maximum, capped at MAX_CHUNK_SIZE.
        int next = MathHelpers.safeFindNextPositivePowerOfTwo(i << 3);
        int chunkSize = Math.min(io.netty.buffer.n.MAX_CHUNK_SIZE, Math.max(i2, next));
        // The stored maximum only grows, so later chunks are never smaller than earlier ones.
        if (chunkSize > i2) {
            this.maxChunkSize.set(chunkSize);
        }
        // The chunk is registered before it is returned so the tracker knows about every chunk
        // handed out.
        TrackedChunk chunk = new TrackedChunk(this.chunkAllocator.allocate(chunkSize, chunkSize), owner);
        this.chunkRegistry.add(chunk);
        return chunk;
    }
}
