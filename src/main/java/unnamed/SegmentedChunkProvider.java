/*
 * Chunk provider that divides each chunk into equal segments, with chunkSize / segmentSize
 * (integer division) giving the segment count. Three factory methods build lists of free segment
 * offsets. New chunks come from the pooled allocator and are recorded in its chunk registry, and
 * buffer capacity is capped at one segment.
 */
package unnamed;

import io.netty.buffer.Chunk;
import io.netty.buffer.PooledAllocator;
import io.netty.buffer.PooledChunk;

public final class SegmentedChunkProvider implements ChunkProvider {
    private final ChunkAllocator chunkAllocator;
    public final int segmentSize;
    public final int chunkSize;
    private final ChunkRegistry chunkRegistry;

    private SegmentedChunkProvider(PooledAllocator pooledAllocator, int segmentSize, int chunkSize) {
        this.chunkAllocator = pooledAllocator.chunkAllocator;
        this.segmentSize = segmentSize;
        this.chunkSize = chunkSize;
        this.chunkRegistry = pooledAllocator.allocator.chunkRegistry;
    }

    public SegmentedChunkProvider(PooledAllocator pooledAllocator, int segmentSize, int chunkSize, AccessorMarker marker) {
        this(pooledAllocator, segmentSize, chunkSize);
    }

    public final FreeList createEmptyFreeList() {
        int chunkSize = this.chunkSize;
        // Has the same capacity as createFreeList, but no offsets are offered, so the list starts
        // empty.
        return new FreeList(chunkSize / this.segmentSize, -1);
    }

    public final FreeList createFreeList() {
        int chunkSize = this.chunkSize;
        int segmentSize = this.segmentSize;
        int segmentCount = chunkSize / segmentSize;
        FreeList freeList = new FreeList(segmentCount, -1);
        int offset = 0;

        // Offers offsets in ascending order: a 1024 chunk with 256 segments gives 0, 256, 512,
        // 768.
        for(int i = 0; i < segmentCount; ++i) {
            freeList.offer(offset);
            offset += segmentSize;
        }

        return freeList;
    }

    public final LocalFreeList createLocalFreeList() {
        int offset = this.chunkSize;
        int segmentSize = this.segmentSize;
        int[] offsets = new int[offset / segmentSize];

        // Offsets from the end of the chunk downwards
        for(int i = 0; i < offsets.length; ++i) {
            // A 1024 chunk with 256 segments gives the array 768, 512, 256, 0.
            offset -= segmentSize;
            offsets[i] = offset;
        }

        return new LocalFreeList(offsets);
    }

    @Override
    public int computeBufferCapacity(int requestedSize, int maxCapacity, boolean isReallocation) {
        // requestedSize and the reallocation flag are ignored. With segment size 256, a max
        // capacity of 100 gives 100, and 4096 gives 256.
        return Math.min(this.segmentSize, maxCapacity);
    }

    @Override
    public Chunk newChunkAllocation(int promptingSize, AllocationState state) {
        ChunkAllocator chunkAllocator = this.chunkAllocator;
        int chunkSize = this.chunkSize;
        // Both size arguments are chunkSize, and the chunk is added to the registry before it is
        // returned.
        PooledChunk chunk = new PooledChunk(chunkAllocator.allocate(chunkSize, chunkSize), state, this);
        this.chunkRegistry.add(chunk);
        return chunk;
    }
}
