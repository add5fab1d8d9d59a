/*
 * Makes a chunk for owner, sized from the request that prompted it.
 */
package unnamed;

import io.netty.buffer.h;

/** A chunk controller that makes chunks sized to the requests seen, for a magazine. */
public interface ChunkStrategy extends ChunkController {
    h newChunkAllocation(int promptingSize, ChunkOwner owner);
}
