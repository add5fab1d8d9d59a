/*
 * Two factory calls: a controller for each group, and a chunk cache that is thread-local when
 * asked.
 */
package unnamed;

/** Makes a magazine group's chunk controller and chunk cache (Netty's ChunkManagementStrategy). */
public interface AllocatorFactory {
    ChunkController createController(io.netty.buffer.j group);

    ChunkCache createChunkCache(boolean threadLocal);
}
