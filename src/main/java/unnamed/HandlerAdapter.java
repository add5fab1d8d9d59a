/*
 * Bridges Netty's handler callbacks to ones that take this program's HandlerContext. Implementers
 * write only the HandlerContext versions, and Netty's calls reach them through the default
 * methods.
 */
package unnamed;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;

/** A handler of the flattened pipeline (Netty's ChannelHandler): told when it is added or removed. */
public interface HandlerAdapter extends ChannelHandler {
    void handlerAdded(HandlerContext ctx);

    void handlerRemoved(HandlerContext ctx);

    /** Netty's form of the call reaches the flattened one; the context is the flattened pipeline's. */
    @Override
    default void handlerAdded(ChannelHandlerContext ctx) {
        // The cast throws ClassCastException when Netty passes a context that is not a
        // HandlerContext.
        handlerAdded((HandlerContext) ctx);
    }

    @Override
    default void handlerRemoved(ChannelHandlerContext ctx) {
        handlerRemoved((HandlerContext) ctx);
    }
}
