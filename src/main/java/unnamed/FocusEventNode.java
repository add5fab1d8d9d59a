/*
 * One callback for each focus state change of the node's focus target, given the new state.
 */
package unnamed;

/** A modifier node told about focus changes of the focus target it belongs to (FocusEventModifierNode). */
public interface FocusEventNode {
    void onFocusEvent(FocusStateKind state);
}
