/*
 * Receives one callback per update, with the event and the node's local value.
 */
package unnamed;

/** Told of each update with the local value current at the node (the context, for instance). */
public interface UpdateListener {
    void onUpdate(UpdateEvent event, Object localValue);
}
