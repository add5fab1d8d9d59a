/*
 * computeBufferCapacity turns a requested size into the capacity to allocate, and is told whether
 * the request is a reallocation.
 */
package unnamed;

/**
 * Sizes the buffers of a magazine group and makes its chunks (Netty's ChunkController); each
 * controller makes its chunks through {@link ChunkProvider} or {@link ChunkStrategy}.
 */
public interface ChunkController {
    int computeBufferCapacity(int requestedSize, int maxCapacity, boolean isReallocation);
}
