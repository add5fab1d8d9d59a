package unnamed;

/** The chunk registry under the name the allocator holds it by; see {@link ChunkRegistry}. */
public class ChunkTracker extends ChunkRegistry {
}
