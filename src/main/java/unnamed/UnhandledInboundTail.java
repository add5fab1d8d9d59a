/*
 * Ends a handler pipeline on the inbound side: each inbound event that reaches this context goes
 * to one of the pipeline's onUnhandled callbacks and is not passed any further. Registration and
 * handler add or remove events are ignored.
 */
package unnamed;

public final class UnhandledInboundTail extends HandlerContext implements InboundHandler {
    final DefaultPipeline pipeline;

    /**
     * The stored pipeline receives the callbacks while defaultPipeline goes to the superclass, and
     * the context is marked add-complete inside the constructor.
     */
    public UnhandledInboundTail(DefaultPipeline pipeline, DefaultPipeline defaultPipeline) {
        super(defaultPipeline, null, DefaultPipeline.TAIL_NAME, UnhandledInboundTail.class);
        this.pipeline = pipeline;
        setAddComplete();
    }

    @Override
    public void channelActive(HandlerContext channelContext) {
        this.pipeline.onUnhandledInboundChannelActive();
    }

    @Override
    public void channelInactive(HandlerContext channelContext) {
        this.pipeline.onUnhandledInboundChannelInactive();
    }

    @Override
    public void channelRead(HandlerContext channelContext, Object obj) {
        // Only channelRead passes the context along; the other callbacks pass just the event or
        // nothing.
        this.pipeline.onUnhandledInboundMessage(channelContext, obj);
    }

    @Override
    public void channelReadComplete(HandlerContext channelContext) {
        this.pipeline.onUnhandledInboundChannelReadComplete();
    }

    @Override
    public void channelRegistered(HandlerContext channelContext) {
    }

    @Override
    public void channelUnregistered(HandlerContext channelContext) {
    }

    @Override
    public void channelWritabilityChanged(HandlerContext channelContext) {
        this.pipeline.onUnhandledChannelWritabilityChanged();
    }

    @Override
    public void exceptionCaught(HandlerContext channelContext, Throwable th) {
        this.pipeline.onUnhandledInboundException(th);
    }

    @Override
    public HandlerAdapter handler() {
        // Acts as its own handler, so context and handler are one object.
        return this;
    }

    @Override
    public void handlerAdded(HandlerContext channelContext) {
    }

    @Override
    public void handlerRemoved(HandlerContext channelContext) {
    }

    @Override
    public void userEventTriggered(HandlerContext channelContext, Object obj) {
        this.pipeline.onUnhandledInboundUserEventTriggered(obj);
    }
}
