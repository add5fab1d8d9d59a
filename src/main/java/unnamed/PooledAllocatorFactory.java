/*
 * An AllocatorFactory that derives a chunk size from a positive segment size and hands both to the
 * chunk cache and the chunk controller it creates.
 */
package unnamed;

public final class PooledAllocatorFactory implements AllocatorFactory {
    private final int chunkSize;
    private final int segmentSize;

    private PooledAllocatorFactory(int i) {
        this.segmentSize = Checks.checkPositive(i, "segmentSize");
        // A chunk holds 32 segments but is never smaller than 131072 bytes. For example, a segment
        // of 8192 gives 262144, while a segment of 1024 gives 32768, which is raised to 131072.
        this.chunkSize = Math.max(131072, i << 5);
    }

    @Override // unnamed.AllocatorFactory
    public ChunkCache createChunkCache(boolean z) {
        return NettyBufferFactory2.create(z, this.chunkSize);
    }

    @Override // unnamed.AllocatorFactory
    public ChunkController createController(io.netty.buffer.j parent) {
        return new SegmentedChunkProvider(parent, this.segmentSize, this.chunkSize, null);
    }

    /**
     * The public entry point; the marker argument is ignored and only the size is used.
     */
    public PooledAllocatorFactory(int i, AccessorMarker constructorMarker) {
        this(i);
    }
}
