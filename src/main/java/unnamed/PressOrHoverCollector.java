/*
 * Interprets an interaction flow through one shared mutable ref and writes the result into a
 * node's state after every emission. kind 5 keeps a running count of open presses, and any other
 * kind tracks the one hover in progress. Each call returns Unit at once, so collecting never
 * suspends here.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Interaction collectors with one captured ref: kind 5 counts the presses in progress (IntRef)
 * for an PressIndicationNode, kind 9 keeps the hover in progress (ObjectRef) for a HoverableNode.
 */
public final class PressOrHoverCollector implements FlowCollector<Object> {
    private final Object ref;
    private final Object node;
    private final int kind;

    public PressOrHoverCollector(Object ref, Object node, int kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Every kind other than 5 takes the hover branch, and ref and node are cast to match, so a
        // mismatched pair fails with ClassCastException.
        if (kind == 5) {
            IntRef presses = (IntRef) ref;
            if (interaction instanceof PressInteractionPress) {
                presses.element++;
            } else if ((interaction instanceof PressRelease || interaction instanceof PressCancel) && presses.element > 0) {
                presses.element--;
            }
            ((PressIndicationNode) node).pressed.setValue(presses.element > 0);
        } else {
            ObjectRef hover = (ObjectRef) ref;
            // A new enter replaces the tracked hover even if the previous one never ended.
            if (interaction instanceof HoverInteractionEnter) {
                hover.element = interaction;
            } else if (interaction instanceof CardInteractionCollector.Ending ending && ending.start() == hover.element) {
                hover.element = null;
            }
            ((HoverableNode) node).hovered.setValue(hover.element != null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
