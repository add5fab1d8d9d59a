package io.netty.buffer;

/** Short name of Netty's unsafe unpooled heap buffer, the base of the instrumented one. */
public class x0 extends UnpooledUnsafeHeapByteBuf {
    public x0(u0 alloc, int initialCapacity, int maxCapacity) {
        super(alloc, initialCapacity, maxCapacity);
    }
}
