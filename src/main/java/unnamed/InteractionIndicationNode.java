/*
 * Holds the interaction source to follow and three boolean snapshot states for press, hover and
 * drag, all starting false. t stays writable so the source can be replaced.
 */
package unnamed;

/**
 * An indication node: it follows its interaction source t (ActionCoroutine
 * block 1 collects it with a IndicationInteractionCollector) and shows whether a press, a hover or a drag is in progress.
 */
public class InteractionIndicationNode extends ModifierNode {
    public MutableInteractionSource t;
    public final MutableState pressed = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    public final MutableState hovered = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    public final MutableState dragged = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
}
