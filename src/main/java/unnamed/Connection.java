package unnamed;

/**
 * A connection: the one OkHttp's exchange finder (ConnectionFinder) hands back, and by the same
 * name the MQTT client's connection to its broker (AbortHandler), whose members its users add.
 */
public class Connection {
    /** Where the MQTT connection stands; the client moves it as it connects and drops. */
    public volatile ConnectionState state = ConnectionState.DISCONNECTED;

    public ConnectionState getState() {
        return state;
    }
}
