package unnamed;

/** The future of a channel operation (Netty's ChannelFuture). */
public interface ChannelOperation extends BaseFuture {
}
