package unnamed;

import io.netty.util.Recycler;

/** An {@link ObjectPool} over Netty's thread-local Recycler. */
public final class DefaultObjectPool extends ObjectPool {
    private final Recycler<Object> recycler;

    public DefaultObjectPool(PoolObjectCreator creator) {
        this.recycler = new Recycler<Object>() {
            @Override
            protected Object newObject(Handle<Object> handle) {
                return creator.newObject(handle::recycle);
            }
        };
    }

    @Override
    public Object get() {
        return recycler.get();
    }
}
