/*
 * Both checks must pass. A callback made with connection 3 answers TRUE while counter holds 3, and
 * FALSE once counter reaches 4 or activeClient is another client.
 */
package unnamed;

/**
 * Answers Boolean.TRUE while the connection it was made for is still the current one: its client
 * is the active client and no newer connection has been counted since (kind 1, MqttConnector).
 */
public class ConnectionCallback implements Action {
    public final ClientHolder client;
    public final long connection;
    public final byte kind;

    public ConnectionCallback(ClientHolder client, long connection, byte kind) {
        this.client = client;
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // client is compared by identity, not by equals.
        return client == MqttManager.activeClient && MqttManager.counter.get() == connection;
    }
}
