/*
 * Consumers implement this single method to receive each NodeEvent passed on to them.
 */
package unnamed;

/** Takes the events a node or collector hands on. */
public interface EventReceiver {
    void onEvent(NodeEvent event);
}
