package unnamed;

/** A focus target (FocusTargetNode): focused is true while it holds the focus. */
public class FocusTarget extends FocusTargetBase implements FocusNode {
    public boolean focused;
    public FocusStateKind focusState = FocusStateKind.INACTIVE;
    /** The node itself under the walk's name (a focus target is not a delegating node). */
    public final ModifierNodeBase node = this;

    public FocusStateKind getFocusState() {
        return focusState;
    }

    /**
     * Looks at the focus again after the node changed: a detached target cannot keep the focus,
     * and focused follows the state.
     */
    public void invalidateFocus() {
        if (!attached && focusState != FocusStateKind.INACTIVE) {
            focusState = FocusStateKind.INACTIVE;
        }
        focused = focusState == FocusStateKind.ACTIVE || focusState == FocusStateKind.CAPTURED;
    }
}
