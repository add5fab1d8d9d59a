/*
 * Tracks the active focus target and the root, and moves focus only between nothing and the root.
 * resetFocus marks the active target and the root inactive and clears both active references;
 * moveFocus uses it for Exit.
 */
package unnamed;

/** The focus owner of one Compose host: which focus target holds the focus, if any. */
public final class FocusOwnerState {
    /**
     * Cleared together with activeTarget on reset; moveFocus never sets it.
     */
    public FocusableNode activeFocusTarget;
    /** The focus target node that holds the focus, and the root of the host's targets. */
    public FocusTarget activeTarget;
    public FocusTarget rootTarget;

    /** Drops the focus: no target is active and the root is inactive. */
    public void resetFocus() {
        if (activeTarget != null) {
            activeTarget.focusState = FocusStateKind.INACTIVE;
            activeTarget.focused = false;
        }
        activeTarget = null;
        activeFocusTarget = null;
        // The root is reset separately because it need not be the active target. When it is the
        // active target, it is simply reset twice.
        if (rootTarget != null) {
            rootTarget.focusState = FocusStateKind.INACTIVE;
            rootTarget.focused = false;
        }
    }

    /**
     * Moves the focus by a FocusDirection value: 7 (Enter) gives the root the focus when nothing
     * holds it, 8 (Exit) drops it. Directional moves need layout positions, which the stand-in
     * renderer does not give, so they move nothing.
     */
    public boolean moveFocus(int direction) {
        if (direction == 7) {
            // Enter fails if something already holds focus or there is no root. For example, Enter
            // twice returns true and then false.
            if (activeTarget != null || rootTarget == null) {
                return false;
            }
            rootTarget.focusState = FocusStateKind.ACTIVE;
            rootTarget.focused = true;
            activeTarget = rootTarget;
            return true;
        }
        // Exit with nothing focused returns false and leaves the root unchanged.
        if (direction == 8 && activeTarget != null) {
            resetFocus();
            return true;
        }
        // Every other value, including the directional ones, returns false here.
        return false;
    }
}
