/*
 * Three insertion-ordered maps keyed by name: the plain values, and two maps of flows or states
 * handed out for keys. set writes the plain value and then pushes it into whatever flow sits under
 * that key in either map, which keeps the flows in step with regular.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for AndroidX's SavedStateHandleImpl: a back-stack entry's saved values (regular) and
 * the state flows handed out for some of them.
 */
public final class SavedStateHandleData {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> flows = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> mutableFlows = new LinkedHashMap<>();

    public Object get(String key) {
        return regular.get(key);
    }

    /** Stores the value and passes it on to a flow already handed out for the key. */
    @SuppressWarnings("unchecked")
    public void set(String key, Object value) {
        regular.put(key, value);
        // A key with no flow is ignored, because null matches neither instanceof check in publish.
        publish(flows.get(key), value);
        publish(mutableFlows.get(key), value);
    }

    @SuppressWarnings("unchecked")
    private static void publish(Object flow, Object value) {
        // MutableStateFlow is checked first, and an object that is neither a MutableStateFlow nor
        // a MutableState gets no update.
        if (flow instanceof kotlinx.coroutines.flow.MutableStateFlow) {
            ((kotlinx.coroutines.flow.MutableStateFlow<Object>) flow).setValue(value);
        } else if (flow instanceof MutableState) {
            ((MutableState) flow).setValue(value);
        }
    }
}
