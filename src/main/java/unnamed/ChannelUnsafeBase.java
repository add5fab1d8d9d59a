/*
 * Adds nothing of its own; its constructor only passes the channel up to ChannelUnsafe.
 */
package unnamed;

/** {@link AbstractUnsafe} (with {@link ChannelUnsafe}'s deregistration) under the name its callers use. */
public abstract class ChannelUnsafeBase extends ChannelUnsafe {
    protected ChannelUnsafeBase(ChannelBase channel) {
        super(channel);
    }
}
