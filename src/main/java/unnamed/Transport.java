/*
 * Holds the mutable state of an outgoing session alongside its final collaborators: session,
 * subscriptions, the writer timer, the pending queue and the id pool. Callers read and change the
 * fields directly.
 */
package unnamed;

/**
 * The MQTT client's outgoing side of a session: the publishes waiting for acknowledgement with
 * their packet ids, the session and its subscriptions. state turns 1 once the session has ended.
 */
public class Transport {
    public boolean running;
    public final MqttInboundDispatcher.Timer writer = new MqttInboundDispatcher.Timer();
    public Object current;
    public final LinkedQueue pending = new LinkedQueue();
    /**
     * Ids run from 1 to 65535 because MQTT packet identifiers must be nonzero 16-bit values.
     */
    public final IdPool packetIds = new IdPool(1, 65535);
    public final Session session;
    public final SubscriptionTracker subscriptions;
    /**
     * Starts at 0 while the session is live.
     */
    public int state;

    public Transport(Session session, SubscriptionTracker subscriptions) {
        this.session = session;
        this.subscriptions = subscriptions;
    }
}
