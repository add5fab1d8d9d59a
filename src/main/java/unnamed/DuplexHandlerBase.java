/*
 * Outbound operations pass their arguments on through the handler context; an override that does
 * not forward them ends the operation there.
 */
package unnamed;

/**
 * A handler of inbound and outbound events (Netty's ChannelDuplexHandler): each outbound
 * operation is passed on through the context, so subclasses override only what they handle.
 */
public abstract class DuplexHandlerBase extends ForwardingInboundHandler {

    public void flush(HandlerContext ctx) {
        ctx.flush();
    }

    public void write(HandlerContext ctx, Object msg, WritePromise promise) {
        ctx.write(msg, promise);
    }
}
