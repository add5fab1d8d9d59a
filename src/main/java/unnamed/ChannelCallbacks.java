package unnamed;

/** The callbacks a ChannelState reports to. */
public interface ChannelCallbacks {
}
