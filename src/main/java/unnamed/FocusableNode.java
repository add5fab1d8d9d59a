package unnamed;

/** A focus target modifier node: it keeps its own focus state. */
public abstract class FocusableNode extends LayoutModifierNode {
    public FocusStateKind focusState = FocusStateKind.INACTIVE;

    public FocusStateKind fetchFocusState() {
        return focusState;
    }
}
