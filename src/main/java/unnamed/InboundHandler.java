/*
 * Mirrors Netty's inbound channel callbacks with HandlerContext parameters; the one Netty-typed
 * method casts its context and forwards it.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;

/** A handler of inbound channel events (Netty's ChannelInboundHandler). */
public interface InboundHandler extends HandlerAdapter {
    void channelRegistered(HandlerContext ctx);

    void channelUnregistered(HandlerContext ctx);

    void channelActive(HandlerContext ctx);

    void channelInactive(HandlerContext ctx);

    /**
     * The only callback declared to throw checked exceptions.
     */
    void channelRead(HandlerContext ctx, Object msg) throws Exception;

    void channelReadComplete(HandlerContext ctx);

    void userEventTriggered(HandlerContext ctx, Object evt);

    void channelWritabilityChanged(HandlerContext ctx);

    void exceptionCaught(HandlerContext ctx, Throwable cause);

    /** Netty's form of the call reaches the flattened one. */
    @Override
    default void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // A context that is not also a HandlerContext fails here with ClassCastException.
        exceptionCaught((HandlerContext) ctx, cause);
    }
}
