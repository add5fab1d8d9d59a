package unnamed;

/**
 * Stand-in for HiveMQ's connect step (MqttConnAckSingle.connect: open the channel and send
 * CONNECT), which the served client keeps private and runs itself when it reconnects. Only
 * ReconnectCallback names it, and nothing runs that here: the served client reconnects on its own.
 */
public final class Connector {
    private Connector() {
    }

    public static void connect(Session session, ConnectHandler connect, ObserverHolder flow, MqttEventLoop eventLoop) {
        throw new UnsupportedOperationException("The served MQTT client connects itself.");
    }
}
