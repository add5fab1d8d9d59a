/*
 * Base inbound handler in which every event callback passes its event, unchanged, to the next
 * handler through the context. Subclasses override only the events they want to act on and inherit
 * forwarding for the rest. No callback keeps or alters state in this class.
 */
package unnamed;

public abstract class ForwardingInboundHandler extends HandlerAdapterBase implements InboundHandler {
    @Override
    @SkipMarker
    public void channelActive(HandlerContext ctx) {
        ctx.fireChannelActive();
    }

    @Override
    @SkipMarker
    public void channelInactive(HandlerContext ctx) {
        ctx.fireChannelInactive();
    }

    @Override
    @SkipMarker
    public void channelRead(HandlerContext ctx, Object msg) throws Exception {
        ctx.fireChannelRead(msg);
    }

    @Override
    @SkipMarker
    public void channelReadComplete(HandlerContext ctx) {
        ctx.fireChannelReadComplete();
    }

    @Override
    @SkipMarker
    public void channelRegistered(HandlerContext ctx) {
        ctx.fireChannelRegistered();
    }

    @Override
    @SkipMarker
    public void channelUnregistered(HandlerContext ctx) {
        ctx.fireChannelUnregistered();
    }

    @Override
    @SkipMarker
    public void channelWritabilityChanged(HandlerContext ctx) {
        ctx.fireChannelWritabilityChanged();
    }

    @Override
    @SkipMarker
    public void exceptionCaught(HandlerContext ctx, Throwable cause) {
        // Forwarding the cause lets errors this handler does not handle reach later handlers
        // instead of stopping here.
        ctx.fireExceptionCaught(cause);
    }

    @Override
    @SkipMarker
    public void userEventTriggered(HandlerContext ctx, Object evt) {
        // User events of any type are forwarded untouched, so a subclass must override this method
        // to react to them.
        ctx.fireUserEventTriggered(evt);
    }

}
