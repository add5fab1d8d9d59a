/*
 * Holds the listener that DelayedCall posts events to, in a plain mutable field.
 */
package unnamed;

/** What DelayedCall posts to: an object whose listener (a {@link Listener}) takes the event. */
public class ListenerOwner {
    public Object listener;
}
