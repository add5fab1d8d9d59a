package unnamed;

/** The owner a PooledArray belongs to. */
public interface PoolOwner {
}
