package unnamed;

/** A ChannelProvider under the name TypedDispatcher implements. */
public interface ChannelCreator extends ChannelProvider {
}
