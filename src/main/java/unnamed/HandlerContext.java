/*
 * Netty's per-handler context. Inbound fire methods hand each event to the linked next context:
 * they call its handler directly when already on that context's executor thread, and queue the
 * call there otherwise. Channel, allocator, attributes and the void promise all come from the
 * pipeline's channel, while new promises are bound to this context's executor. A small state field
 * records add and remove completion so isRemoved can answer.
 */
package unnamed;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelProgressivePromise;
import io.netty.channel.ChannelPromise;
import io.netty.channel.DefaultChannelProgressivePromise;
import io.netty.channel.DefaultChannelPromise;
import io.netty.util.Attribute;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.EventExecutor;
import java.net.SocketAddress;
import java.util.function.Consumer;

/**
 * A channel handler's context in the network pipeline (Netty's AbstractChannelHandlerContext):
 * the context's operations, and the invoke steps that the pipeline's queued tasks run on it.
 * Inbound events go to the next context's handler on its executor; nothing links a next context
 * here (the served pipeline links only its own), so an event fired past the last one ends there.
 * The flattened pipeline has no outbound handlers: outbound operations go to the served pipeline.
 */
public abstract class HandlerContext implements ChannelHandlerContext {
    /**
     * State codes for handlerState. The field starts at 0, which is neither code, so a fresh
     * context reports not removed.
     */
    private static final int ADD_COMPLETE = 2;
    private static final int REMOVE_COMPLETE = 3;

    /**
     * Package-private so code in the package can link contexts; while it is null, every fire
     * method drops its event.
     */
    HandlerContext next;
    final DefaultPipeline pipeline;
    private final String name;
    private final EventExecutor executor;
    private int handlerState;

    /** handlerClass: Netty reads from it which events the handler skips; here every event reaches it. */
    protected HandlerContext(DefaultPipeline pipeline, EventExecutor executor, String name, Class<?> handlerClass) {
        this.pipeline = pipeline;
        this.executor = executor;
        this.name = name;
    }

    /** Marks the handler as added to its pipeline. */
    public final void setAddComplete() {
        handlerState = ADD_COMPLETE;
    }

    /** Marks the handler as removed from its pipeline. */
    public void setRemoved() {
        handlerState = REMOVE_COMPLETE;
    }

    @Override
    public boolean isRemoved() {
        // True only after setRemoved; a later setAddComplete would make it false again.
        return handlerState == REMOVE_COMPLETE;
    }

    @Override
    public Channel channel() {
        return pipeline.channel();
    }

    /** The context's own executor, or the channel's event loop when it was given none. */
    @Override
    public EventExecutor executor() {
        // Resolved on every call, so a context without its own executor follows whatever event
        // loop the channel has at that moment.
        return executor == null ? channel().eventLoop() : executor;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public ChannelPipeline pipeline() {
        return pipeline;
    }

    @Override
    public ByteBufAllocator alloc() {
        // Taken from the channel's config on each call, not cached.
        return channel().config().getAllocator();
    }

    @Override
    public <T> Attribute<T> attr(AttributeKey<T> key) {
        // Attributes belong to the channel, so every context on the same channel sees the same
        // values.
        return channel().attr(key);
    }

    @Override
    public <T> boolean hasAttr(AttributeKey<T> key) {
        return channel().hasAttr(key);
    }

    private InboundHandler inbound() {
        // Casts the handler on every event; a handler that is not an InboundHandler fails with
        // ClassCastException when an inbound event reaches it.
        return (InboundHandler) handler();
    }

    /** Runs step on the next context, in its executor's thread. */
    private void toNext(Consumer<HandlerContext> step) {
        // Reads next once into a local, so a queued step runs on the same context even if the link
        // changes before the task runs.
        HandlerContext next = this.next;
        if (next == null) {
            return;
        }
        EventExecutor executor = next.executor();
        // On the target executor's own thread the step runs at once, inside the caller's stack.
        // Otherwise it is queued, and this call returns before the next handler sees the event.
        if (executor.inEventLoop()) {
            step.accept(next);
        } else {
            executor.execute(() -> step.accept(next));
        }
    }

    @Override
    public ChannelHandlerContext fireChannelRegistered() {
        // The lambda receives the next context, so ctx.inbound() is the next handler, not this
        // one.
        toNext(ctx -> ctx.inbound().channelRegistered(ctx));
        // Returns this firing context rather than the next, so calls can be chained on it.
        return this;
    }

    @Override
    public ChannelHandlerContext fireChannelUnregistered() {
        toNext(ctx -> ctx.inbound().channelUnregistered(ctx));
        return this;
    }

    @Override
    public ChannelHandlerContext fireChannelActive() {
        toNext(HandlerContext::invokeChannelActive);
        return this;
    }

    @Override
    public ChannelHandlerContext fireChannelInactive() {
        toNext(HandlerContext::invokeChannelInactive);
        return this;
    }

    @Override
    public ChannelHandlerContext fireExceptionCaught(Throwable cause) {
        // The cause goes to the next handler's exceptionCaught, not to this context's handler.
        toNext(ctx -> ctx.invokeExceptionCaught(cause));
        return this;
    }

    @Override
    public ChannelHandlerContext fireUserEventTriggered(Object evt) {
        toNext(ctx -> ctx.inbound().userEventTriggered(ctx, evt));
        return this;
    }

    @Override
    public ChannelHandlerContext fireChannelRead(Object msg) {
        toNext(ctx -> {
            try {
                ctx.inbound().channelRead(ctx, msg);
            } catch (Throwable t) {
                // A failure in channelRead goes to the same context's exceptionCaught and stops
                // there; the other fire methods let handler exceptions propagate.
                ctx.invokeExceptionCaught(t);
            }
        });
        return this;
    }

    @Override
    public ChannelHandlerContext fireChannelReadComplete() {
        toNext(HandlerContext::invokeChannelReadComplete);
        return this;
    }

    @Override
    public ChannelHandlerContext fireChannelWritabilityChanged() {
        toNext(HandlerContext::invokeChannelWritabilityChanged);
        return this;
    }

    /**
     * The invoke methods call this context's own handler on the current thread, without the
     * executor hop that toNext makes.
     */
    public void invokeChannelActive() {
        inbound().channelActive(this);
    }

    public void invokeChannelInactive() {
        inbound().channelInactive(this);
    }

    public void invokeChannelReadComplete() {
        inbound().channelReadComplete(this);
    }

    public void invokeChannelWritabilityChanged() {
        inbound().channelWritabilityChanged(this);
    }

    public void invokeExceptionCaught(Throwable cause) {
        inbound().exceptionCaught(this, cause);
    }

    /** The handler has no outbound steps here, so the operation goes on through the pipeline. */
    public void invokeRead() {
        // Reads, flushes and connects started here restart at the pipeline, so they pass through
        // no context's handler on the way.
        pipeline.read();
    }

    public void invokeFlush() {
        pipeline.flush();
    }

    public void invokeConnect(SocketAddress remoteAddress, SocketAddress localAddress, OperationPromise promise) {
        pipeline.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public ChannelHandlerContext read() {
        // read and flush return this context for chaining, while the other outbound calls return
        // the pipeline's future.
        pipeline.read();
        return this;
    }

    @Override
    public ChannelHandlerContext flush() {
        pipeline.flush();
        return this;
    }

    @Override
    public ChannelFuture bind(SocketAddress localAddress, ChannelPromise promise) {
        return pipeline.bind(localAddress, promise);
    }

    @Override
    public ChannelFuture connect(SocketAddress remoteAddress, ChannelPromise promise) {
        return pipeline.connect(remoteAddress, promise);
    }

    @Override
    public ChannelFuture connect(SocketAddress remoteAddress, SocketAddress localAddress, ChannelPromise promise) {
        return pipeline.connect(remoteAddress, localAddress, promise);
    }

    @Override
    public ChannelFuture disconnect(ChannelPromise promise) {
        return pipeline.disconnect(promise);
    }

    @Override
    public ChannelFuture close(ChannelPromise promise) {
        return pipeline.close(promise);
    }

    @Override
    public ChannelFuture deregister(ChannelPromise promise) {
        return pipeline.deregister(promise);
    }

    @Override
    public ChannelFuture write(Object msg, ChannelPromise promise) {
        return pipeline.write(msg, promise);
    }

    @Override
    public ChannelFuture writeAndFlush(Object msg, ChannelPromise promise) {
        return pipeline.writeAndFlush(msg, promise);
    }

    @Override
    public ChannelPromise newPromise() {
        // The promise completes on this context's executor, which is its own or the channel's
        // event loop.
        return new DefaultChannelPromise(channel(), executor());
    }

    @Override
    public ChannelProgressivePromise newProgressivePromise() {
        return new DefaultChannelProgressivePromise(channel(), executor());
    }

    @Override
    public ChannelFuture newSucceededFuture() {
        // Succeeded and failed futures come from the pipeline, unlike the promises above, which
        // this context makes itself.
        return pipeline.newSucceededFuture();
    }

    @Override
    public ChannelFuture newFailedFuture(Throwable cause) {
        return pipeline.newFailedFuture(cause);
    }

    @Override
    public ChannelPromise voidPromise() {
        return channel().voidPromise();
    }
}
