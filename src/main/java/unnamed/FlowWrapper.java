/*
 * Adds nothing to StateFlowWrapper. It passes its source up and gives the read-only view its own
 * type name.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** The read-only view ContentBlockingController publishes each of its state holders through. */
public final class FlowWrapper extends StateFlowWrapper {
    public FlowWrapper(Flow<?> source) {
        super(source);
    }
}
