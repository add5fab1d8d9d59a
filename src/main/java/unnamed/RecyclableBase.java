/*
 * Abstract recycle handle; subclasses supply unguardedRecycle, and the owner argument is
 * discarded.
 */
package unnamed;

public abstract class RecyclableBase implements RecycleHandle {
    public abstract void unguardedRecycle(Object x);

    private RecyclableBase() {
        super();
    }

    public RecyclableBase(final ObjectRecycler owner) {
        this();
    }
}
