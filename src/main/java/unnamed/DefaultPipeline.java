/*
 * A Netty channel pipeline that only adds public overrides of the tail-context hooks. Each
 * override calls DefaultChannelPipeline's own version unchanged, so code outside the subclass can
 * call them. TAIL_NAME is a fixed copy of the tail context's generated name.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.DefaultChannelPipeline;

/** Netty's DefaultChannelPipeline under the name the flattened tasks use. */
public class DefaultPipeline extends DefaultChannelPipeline implements Pipeline {
    public DefaultPipeline(Channel channel) {
        super(channel);
    }

    /** The tail context's name: Netty's own TAIL_NAME, which DefaultChannelPipeline keeps private. */
    public static final String TAIL_NAME = "DefaultChannelPipeline$TailContext#0";

    // The hooks the tail context calls, opened to it (Netty keeps them protected).
    @Override
    public void onUnhandledInboundChannelActive() {
        super.onUnhandledInboundChannelActive();
    }

    @Override
    public void onUnhandledInboundChannelInactive() {
        super.onUnhandledInboundChannelInactive();
    }

    @Override
    public void onUnhandledInboundMessage(ChannelHandlerContext ctx, Object msg) {
        // As in Netty, an unhandled message is released here, so the caller must not use msg
        // afterwards.
        super.onUnhandledInboundMessage(ctx, msg);
    }

    @Override
    public void onUnhandledInboundChannelReadComplete() {
        super.onUnhandledInboundChannelReadComplete();
    }

    @Override
    public void onUnhandledChannelWritabilityChanged() {
        super.onUnhandledChannelWritabilityChanged();
    }

    @Override
    public void onUnhandledInboundException(Throwable cause) {
        super.onUnhandledInboundException(cause);
    }

    @Override
    public void onUnhandledInboundUserEventTriggered(Object evt) {
        super.onUnhandledInboundUserEventTriggered(evt);
    }
}
