/*
 * Wraps a MutableStateFlow with a single update that either writes unconditionally or writes only
 * on a match.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A view of a kotlinx MutableStateFlow with StateFlowImpl's update(expected, new). */
public final class MutableFlow {
    public final MutableStateFlow<Object> flow;

    public MutableFlow(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    /** Sets value; with a non-null expected, only while the flow still holds expected. */
    public boolean update(Object expected, Object value) {
        // A null expected means an unconditional write that returns true; otherwise compareAndSet
        // compares by equals and returns false once the flow holds something else.
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
