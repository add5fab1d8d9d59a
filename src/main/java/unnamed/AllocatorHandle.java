package unnamed;

import io.netty.channel.RecvByteBufAllocator;

/** The per-read state of a receive-buffer allocator (Netty's RecvByteBufAllocator.Handle). */
public interface AllocatorHandle extends RecvByteBufAllocator.ExtendedHandle {
}
