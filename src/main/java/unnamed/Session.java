package unnamed;

/**
 * An MQTT client session: whether it persists across connections (clean start off) and the
 * state of its connection.
 */
public final class Session {
    public final boolean persistent;
    private volatile SessionState state;

    public Session(boolean persistent, SessionState state) {
        this.persistent = persistent;
        this.state = state;
    }

    public SessionState getState() {
        return state;
    }

    public void setState(SessionState state) {
        this.state = state;
    }
}
