package unnamed;

/** The chunk allocator under the name a magazine group holds it by; see {@link ChunkAllocator}. */
public interface RawChunkAllocator extends ChunkAllocator {
}
