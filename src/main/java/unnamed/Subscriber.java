/*
 * Pairs a listener with a mutable active flag that starts true.
 */
package unnamed;

/** A subscription on a topic node; only an active one is told when it ends. */
public class Subscriber extends QueueNode {
    public final SubscriptionListener listener;
    public boolean active = true;

    public Subscriber(SubscriptionListener listener) {
        this.listener = listener;
    }
}
