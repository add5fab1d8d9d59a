package unnamed;

/** {@link ChannelOutbound} under the name the write-timeout task uses. */
public interface ChannelContextOps extends ChannelOutbound {
}
