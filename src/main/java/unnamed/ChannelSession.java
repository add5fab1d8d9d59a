/*
 * Pairs a channel with its session data in two final fields set once by the constructor.
 */
package unnamed;

/** An open session: the channel it runs on and the data it was opened with. */
public final class ChannelSession {
    public final NetChannel channel;
    public final SessionData data;

    public ChannelSession(NetChannel channel, SessionData data) {
        this.channel = channel;
        this.data = data;
    }
}
