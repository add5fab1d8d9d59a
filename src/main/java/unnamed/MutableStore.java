/*
 * Leaves both writes to subclasses and holds the flow that readers observe; nothing here ties the
 * flow to the writes.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The store a DelegatedState writes each read into and reads back through its flow. */
public abstract class MutableStore {
    public StateFlow<Object> flow;

    /** Stores the value under the key (while the source is pending). */
    public abstract void putValue(Object key, Object value, Updater updater);

    public abstract void setValue(Object value, Updater updater);
}
