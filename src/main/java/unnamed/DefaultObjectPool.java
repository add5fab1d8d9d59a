/*
 * An object pool backed by a Netty Recycler. get() takes a free object for the current thread, or,
 * when none is free, asks creator for a new one tied to a RecyclerHandle. That handle's recycle()
 * returns the object to the same Recycler.
 */
package unnamed;

import io.netty.util.Recycler;

/** An {@link ObjectPool} over Netty's thread-local Recycler. */
public final class DefaultObjectPool extends ObjectPool {
    private final Recycler<Object> recycler;

    public DefaultObjectPool(PoolObjectCreator creator) {
        this.recycler = new Recycler<Object>() {
            @Override
            protected Object newObject(Handle<Object> handle) {
                // The creator receives the wrapped handle, so the new object can recycle itself
                // through PoolHandle without touching Recycler types.
                return creator.newObject(new RecyclerHandle(handle));
            }
        };
    }

    @Override
    public Object get() {
        return recycler.get();
    }

    /**
     * The Recycler's own handle behind a pool handle, for the served pooled buffers, which take
     * only the Recycler's handles; another handle is passed on as it is.
     */
    public static io.netty.util.internal.ObjectPool.Handle<?> recyclerHandle(PoolHandle handle) {
        // A RecyclerHandle is unwrapped to the Recycler handle inside it; any other handle is
        // returned as it came.
        return handle instanceof RecyclerHandle ? ((RecyclerHandle) handle).handle : handle;
    }

    /** A pool handle that gives the object back to the Recycler's handle. */
    private static final class RecyclerHandle implements PoolHandle {
        final Recycler.Handle<Object> handle;

        RecyclerHandle(Recycler.Handle<Object> handle) {
            this.handle = handle;
        }

        @Override
        public void recycle(Object self) {
            handle.recycle(self);
        }
    }
}
