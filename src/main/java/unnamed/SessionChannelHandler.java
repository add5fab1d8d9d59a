/*
 * Keeps the session once set-up succeeds. On a failed step, abort clears the session first and
 * then closes the channel.
 */
package unnamed;

/**
 * Opens a session over a channel; the session is set once the channel's set-up steps have
 * succeeded (FutureCompletionListener kinds 0 and 1).
 */
public class SessionChannelHandler {
    public ChannelSession session;

    /** A failed set-up step: the channel is closed and no session is kept. */
    public void abort(NetChannel channel, SessionListener listener) {
        session = null;
        channel.close();
    }
}
