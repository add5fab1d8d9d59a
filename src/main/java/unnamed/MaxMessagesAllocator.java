package unnamed;

import io.netty.channel.DefaultMaxMessagesRecvByteBufAllocator;

/** A receive-buffer allocator that limits the messages read per loop (Netty's DefaultMaxMessagesRecvByteBufAllocator). */
public abstract class MaxMessagesAllocator extends DefaultMaxMessagesRecvByteBufAllocator {
}
