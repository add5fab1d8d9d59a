package unnamed;

import io.netty.channel.ChannelPromise;
import io.netty.channel.VoidChannelPromise;
import java.util.concurrent.Executor;

/** The transport side of a channel (Netty's AbstractChannel.AbstractUnsafe) as its tasks call it. */
public abstract class AbstractUnsafe {
    public final ChannelBase channel;

    protected AbstractUnsafe(ChannelBase channel) {
        this.channel = channel;
    }

    /** Marks promise a success; one completed already is only logged. */
    public void safeSetSuccess(ChannelPromise promise) {
        if (!(promise instanceof VoidChannelPromise) && !promise.trySuccess()) {
            ChannelBase.logger.warn("Failed to mark a promise as success because it is done already: {}", promise);
        }
    }

    /** The executor that closes the channel outside its event loop; null closes it on the loop. */
    public Executor prepareToClose() {
        return null;
    }
}
