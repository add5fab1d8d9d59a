package unnamed;

/** The magazine a new chunk is made for (Netty's AdaptivePoolingAllocator.Magazine). */
public interface ChunkOwner {
}
