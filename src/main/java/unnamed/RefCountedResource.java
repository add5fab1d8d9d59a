package unnamed;

/** Marker of resources whose life is counted by references (see {@link ReferenceCounted}). */
public interface RefCountedResource {
}
