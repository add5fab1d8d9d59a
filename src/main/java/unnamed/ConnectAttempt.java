package unnamed;

/** A connect attempt as a client's connected listener sees it: the state it reported, if any. */
public final class ConnectAttempt {
    public final ConnectionState state;

    public ConnectAttempt(ConnectionState state) {
        this.state = state;
    }
}
