package unnamed;

/** A handler's context in the flattened Netty pipeline (Netty's ChannelHandlerContext). */
public interface ChannelContext {
    NetChannel channel();

    Object executor();
}
