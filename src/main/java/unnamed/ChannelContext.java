/*
 * Adds to the context operations the channel, its executor and the unregistered-event trigger.
 */
package unnamed;

/** A handler's context in the flattened Netty pipeline (Netty's ChannelHandlerContext). */
public interface ChannelContext extends ChannelContextOps {
    NetChannel channel();

    Object executor();

    void invokeChannelUnregistered();
}
