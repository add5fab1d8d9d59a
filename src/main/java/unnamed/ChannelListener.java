package unnamed;

/** Called when a channel operation completes (Netty's ChannelFutureListener). */
public interface ChannelListener extends FutureCompleteListener {
}
