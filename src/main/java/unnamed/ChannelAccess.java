/*
 * Binds a set of channel operations to the embedded channel they act on; that channel is fixed at
 * construction.
 */
package unnamed;

/** The transport operations of an embedded channel, with the channel they work on. */
public abstract class ChannelAccess implements ChannelOps {
    public final EmbeddedChannelBase channel;

    protected ChannelAccess(EmbeddedChannelBase channel) {
        this.channel = channel;
    }
}
