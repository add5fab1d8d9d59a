/*
 * Holds the interaction source a and a snapshot state pressed that starts as false.
 */
package unnamed;

/**
 * A node that shows whether it is pressed, following its interaction source a (ActionCoroutine
 * block 14 collects it with a PressOrHoverCollector of kind 5, counting the presses in progress).
 */
public class PressIndicationNode extends ModifierNode {
    public MutableInteractionSource a;
    public final MutableState pressed = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
}
