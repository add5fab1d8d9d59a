/*
 * Factory that returns a ThreadLocalChunkCache built with i when z is true. When z is false it
 * returns a SharedChunkCache and ignores i.
 */
package unnamed;

import io.netty.buffer.SharedChunkCache;
import io.netty.buffer.ThreadLocalChunkCache;

public abstract class NettyBufferFactory2 implements ChunkCache {
    public static NettyBufferFactory2 create(boolean z, int i) {
        if (z) {
            return new ThreadLocalChunkCache(i);
        }
        return new SharedChunkCache();
    }
}
