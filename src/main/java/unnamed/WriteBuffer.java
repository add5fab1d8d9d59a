/*
 * A plain subclass: the heap buffer grows on write up to maxCapacity, and Netty rejects an
 * initialCapacity above maxCapacity.
 */
package unnamed;

import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

/** The buffer an MQTT encoder writes one packet into (a Netty heap ByteBuf). */
public class WriteBuffer extends UnpooledHeapByteBuf {

    public WriteBuffer(ByteBufAllocator alloc, int initialCapacity, int maxCapacity) {
        super(alloc, initialCapacity, maxCapacity);
    }
}
