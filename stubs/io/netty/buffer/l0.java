package io.netty.buffer;

import unnamed.PoolHandle;

/**
 * Short name of Netty's pooled unsafe direct buffer (the served PooledUnsafeDirectByteBuf is
 * final with a private constructor), made by its recycler creator ({@code PooledBufferFactory});
 * here it reads and writes through the chunk's ByteBuffer as {@link q} does.
 */
public final class l0 extends q {
    public l0(PoolHandle handle, Object unused) {
        super(handle, unused);
    }
}
