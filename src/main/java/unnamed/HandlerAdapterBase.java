/*
 * Gives handlers empty add and remove callbacks to override, and decides sharability from the
 * class annotation.
 */
package unnamed;

import io.netty.channel.ChannelHandler;

/** The base of channel handlers (Netty's ChannelHandlerAdapter). */
public abstract class HandlerAdapterBase {
    /** Called when the handler is added to a pipeline; nothing by default. */
    public void handlerAdded(HandlerContext ctx) {
    }

    /** Called when the handler is removed from its pipeline; nothing by default. */
    public void handlerRemoved(HandlerContext ctx) {
    }

    /** Whether one instance may sit in several pipelines: only when the class is marked @Sharable. */
    public boolean isSharable() {
        // Checks the runtime class, so the answer belongs to the concrete subclass rather than to
        // this base.
        return getClass().isAnnotationPresent(ChannelHandler.Sharable.class);
    }
}
