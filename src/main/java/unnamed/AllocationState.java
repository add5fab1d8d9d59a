package unnamed;

/** The magazine under the name a size-class controller takes it by; see {@link ChunkOwner}. */
public interface AllocationState extends ChunkOwner {
}
