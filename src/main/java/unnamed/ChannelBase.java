package unnamed;

import io.netty.channel.ChannelPipeline;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

/** A channel (Netty's AbstractChannel) as its unsafe's tasks use it: the pipeline and the registration state. */
public abstract class ChannelBase {
    public static final InternalLogger logger = InternalLoggerFactory.getInstance(ChannelBase.class);

    public ChannelPipeline pipeline;
    public volatile boolean registered;

    public abstract void doDeregister() throws Exception;
}
