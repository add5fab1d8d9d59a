/*
 * Wraps a MutableFlowState by handing it to StateFlowWrapper; it adds no members of its own.
 */
package unnamed;

/** A read-only view of a mutable state flow (kotlinx's asStateFlow); see StateFlowWrapper. */
public final class ReadOnlyFlow extends StateFlowWrapper {
    public ReadOnlyFlow(MutableFlowState source) {
        super(source);
    }
}
