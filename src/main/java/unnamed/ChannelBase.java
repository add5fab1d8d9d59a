/*
 * Gives the unsafe's tasks an abstract channel: subclasses supply the transport hooks, the event
 * loop and the two promises, while the pipeline and registered flag are plain fields that the
 * tasks read and set.
 */
package unnamed;

import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.channel.EventLoop;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

/** A channel (Netty's AbstractChannel) as its unsafe's tasks use it: the pipeline, the registration state, its loop and close. */
public abstract class ChannelBase {
    public static final InternalLogger logger = InternalLoggerFactory.getInstance(ChannelBase.class);

    public ChannelPipeline pipeline;
    /**
     * Volatile, so a change made on the event loop is seen by threads that read it elsewhere.
     */
    public volatile boolean registered;

    public abstract void doDeregister() throws Exception;

    public abstract void doClose() throws Exception;

    public abstract boolean isActive();

    public abstract EventLoop eventLoop();

    /** The promise completed once the channel has closed (Netty's CloseFuture). */
    public abstract ChannelPromise closeFuture();

    /** The promise the unsafe passes where no caller waits (Netty's unsafeVoidPromise). */
    public abstract ChannelFuturePromise voidPromise();
}
