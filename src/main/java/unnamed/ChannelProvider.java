/*
 * One call to newChannel yields one fresh channel, not yet registered.
 */
package unnamed;

/** Makes a new, unregistered channel (Netty's ChannelFactory). */
public interface ChannelProvider {
    NetChannel newChannel();
}
