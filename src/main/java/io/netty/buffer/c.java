/*
 * Hands the MQTT encoders heap buffers: ioBuffer builds a WriteBuffer over Netty's unpooled
 * default allocator with the caller's starting and largest capacities, so nothing is pooled or
 * reused.
 */
package io.netty.buffer;

import unnamed.WriteBuffer;

/**
 * Netty's AbstractByteBufAllocator under its short name, as the MQTT encoders use it: it
 * makes the heap buffers they write packets into.
 */
public class c implements p {

    /** A buffer of initialCapacity bytes that grows up to maxCapacity. */
    public WriteBuffer ioBuffer(int initialCapacity, int maxCapacity) {
        return new WriteBuffer(UnpooledByteBufAllocator.DEFAULT, initialCapacity, maxCapacity);
    }
}
