package io.netty.buffer;

import io.netty.util.internal.ObjectPool;
import unnamed.DefaultObjectPool;
import unnamed.PoolHandle;

/**
 * Short name of Netty's pooled heap buffer: the served PooledHeapByteBuf, made by its
 * recycler creator ({@code ByteBufFactory}) bound to the handle it goes back to its pool through.
 */
public final class r extends PooledHeapByteBuf {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public r(PoolHandle handle, Object unused) {
        super((ObjectPool.Handle) DefaultObjectPool.recyclerHandle(handle), 0);
    }
}
