package io.netty.buffer;

import io.netty.util.internal.ObjectPool;

/** The served PooledByteBuf (package-private) under the name the flattened region caches use. */
public abstract class h0 extends PooledByteBuf<Object> {
    protected h0(ObjectPool.Handle<? extends PooledByteBuf<Object>> recyclerHandle, int maxCapacity) {
        super(recyclerHandle, maxCapacity);
    }
}
