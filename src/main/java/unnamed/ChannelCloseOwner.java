/*
 * A single callback taking the closed channel and the connection callback tied to it.
 */
package unnamed;

/**
 * What the flattened MQTT client's channel-close listener reports a closed channel to (its
 * connection handling; the tree's ConnectionManager is the app's connection object).
 */
public interface ChannelCloseOwner {
    void onChannelClosed(NetChannel channel, ConnectionCallback callback);
}
