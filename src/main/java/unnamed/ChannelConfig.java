package unnamed;

/**
 * What a channel is made for: a composition context resolves the state of movable content from
 * it (MovableContentStateReference), and a ChannelState keeps it as its configuration.
 */
public class ChannelConfig {
}
