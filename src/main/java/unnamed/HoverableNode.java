/*
 * Holds the interaction source to follow and a hovered flag that compositions can observe,
 * starting as false.
 */
package unnamed;

/**
 * A node that shows whether it is hovered, following its interaction source t (ActionCoroutine
 * block 15 collects it with a PressOrHoverCollector of kind 9, keeping the hover in progress).
 */
public class HoverableNode extends ModifierNode {
    public MutableInteractionSource t;
    public final MutableState hovered = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
}
