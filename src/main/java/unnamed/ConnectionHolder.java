/*
 * The channel is typed Object, so users must cast it before calling channel methods.
 */
package unnamed;

/** A running MQTT connection as its client keeps it: the channel it runs on (a ChannelHolder). */
public final class ConnectionHolder {
    public final Object channel;

    public ConnectionHolder(Object channel) {
        this.channel = channel;
    }
}
