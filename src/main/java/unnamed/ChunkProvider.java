/*
 * Makes a chunk for the given magazine state, sized from the size that prompted it.
 */
package unnamed;

import io.netty.buffer.Chunk;

/** A chunk controller that makes size-classed chunks for a magazine. */
public interface ChunkProvider extends ChunkController {
    Chunk newChunkAllocation(int promptingSize, AllocationState magazine);
}
