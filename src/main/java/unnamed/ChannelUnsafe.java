package unnamed;

/** {@link AbstractUnsafe} under the name its callers use. */
public abstract class ChannelUnsafe extends AbstractUnsafe {
    protected ChannelUnsafe(ChannelBase channel) {
        super(channel);
    }
}
