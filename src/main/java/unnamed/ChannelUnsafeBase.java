package unnamed;

/** {@link AbstractUnsafe} under the name its callers use. */
public abstract class ChannelUnsafeBase extends AbstractUnsafe {
    protected ChannelUnsafeBase(ChannelBase channel) {
        super(channel);
    }
}
