package unnamed;

/** Supplies an instance on each call. */
public interface InstanceSupplier {
    /**
     * Declares get, which returns an Object each time it is called.
     */
    Object get();
}
