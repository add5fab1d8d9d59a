/*
 * Each default offerChunk casts its chunk to the other type and calls the other overload, so
 * whichever one an implementation overrides does the real work.
 */
package unnamed;

import io.netty.buffer.Chunk;
import io.netty.buffer.h;

/**
 * A cache of reusable allocator chunks. A cache takes chunks under one of the two chunk names and
 * overrides that offerChunk; the other one passes the chunk on to it.
 */
public interface ChunkCache {
    void free();

    default boolean offerChunk(Chunk c) {
        return offerChunk((h) c);
    }

    default boolean offerChunk(h c) {
        return offerChunk((Chunk) c);
    }

    Chunk pollChunk(int sizeClassIdx);
}
