/*
 * Tracks which press, hover and drag interactions are in progress and mirrors them into a node's
 * pressed, hovered and dragged states. Each start replaces the held interaction of its type. An
 * ending clears whichever ref holds exactly the interaction it started, compared by identity.
 * After every interaction, the three flags are recomputed from the refs.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of an indication node's interactions (kind 2, ActionCoroutine block 1): the three refs
 * hold the press, hover and drag now in progress; an ending interaction clears the one it ends.
 */
public final class IndicationInteractionCollector implements FlowCollector<Object> {
    private final ObjectRef press;
    private final ObjectRef hover;
    private final ObjectRef drag;
    private final Object node;
    private final int kind;

    public IndicationInteractionCollector(ObjectRef press, ObjectRef hover, ObjectRef drag, Object node, int kind) {
        this.press = press;
        this.hover = hover;
        this.drag = drag;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (interaction instanceof PressInteractionPress) {
            // A new press replaces the previous one even if that press never ended.
            press.element = interaction;
        } else if (interaction instanceof HoverInteractionEnter) {
            hover.element = interaction;
        } else if (interaction instanceof DragInteractionStart) {
            drag.element = interaction;
        } else if (interaction instanceof CardInteractionCollector.Ending ending) {
            Interaction start = ending.start();
            if (press.element == start) {
                press.element = null;
            }
            if (hover.element == start) {
                hover.element = null;
            }
            if (drag.element == start) {
                drag.element = null;
            }
        }
        // The node must be an InteractionIndicationNode; all three flags are rewritten after every
        // emission, even for interactions that change no ref.
        InteractionIndicationNode target = (InteractionIndicationNode) node;
        target.pressed.setValue(press.element != null);
        target.hovered.setValue(hover.element != null);
        target.dragged.setValue(drag.element != null);
        return kotlin.Unit.INSTANCE;
    }
}
