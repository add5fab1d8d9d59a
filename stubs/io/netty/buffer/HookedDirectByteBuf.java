package io.netty.buffer;

import io.netty.util.internal.CleanableDirectBuffer;
import java.nio.ByteBuffer;

/**
 * The served unsafe unpooled direct buffer with its memory made and freed through allocateDirect and
 * freeDirect, the hooks that Netty 4.1's buffers had and the flattened instrumented buffer
 * overrides (Netty 4.2 allocates through the package-private allocateDirectBuffer instead).
 */
public abstract class HookedDirectByteBuf extends UnpooledUnsafeDirectByteBuf {
    protected HookedDirectByteBuf(ByteBufAllocator alloc, int initialCapacity, int maxCapacity) {
        super(alloc, initialCapacity, maxCapacity);
    }

    @Override
    protected CleanableDirectBuffer allocateDirectBuffer(int capacity) {
        ByteBuffer buffer = allocateDirect(capacity);
        return new CleanableDirectBuffer() {
            @Override
            public ByteBuffer buffer() {
                return buffer;
            }

            @Override
            public void clean() {
                freeDirect(buffer);
            }
        };
    }

    /**
     * zeroed is dropped, so the memory is whatever allocateDirect returns, whereas the served
     * buffer goes by the flag.
     */
    @Override
    CleanableDirectBuffer allocateDirectBuffer(int capacity, boolean zeroed) {
        return allocateDirectBuffer(capacity);
    }
}
