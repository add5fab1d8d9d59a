/*
 * Abstract direct-buffer base that passes the allocator and both capacities unchanged to
 * HookedDirectByteBuf.
 */
package unnamed;

import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.HookedDirectByteBuf;

/**
 * Base of the unpooled direct buffer that counts its memory (Netty's package-private
 * UnpooledUnsafeNoCleanerDirectByteBuf): its memory goes through allocateDirect and freeDirect.
 */
public abstract class NoCleanerDirectBuffer extends HookedDirectByteBuf {
    /**
     * initialCapacity is the size first allocated; maxCapacity bounds how far the buffer may later
     * grow.
     */
    protected NoCleanerDirectBuffer(ByteBufAllocator alloc, int initialCapacity, int maxCapacity) {
        super(alloc, initialCapacity, maxCapacity);
    }
}
