package unnamed;

/** A channel's queue of pending writes (Netty's ChannelOutboundBuffer) as its tasks refer to it. */
public abstract class OutboundBuffer {
}
