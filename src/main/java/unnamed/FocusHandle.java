/*
 * Holds the action a focus target sets on it. requestFocus throws IllegalStateException when no
 * target has been set; otherwise it runs the action and ignores the result.
 */
package unnamed;

/**
 * A focus requester (Compose's FocusRequester): the focus target it is attached to sets target,
 * and requestFocus moves the focus there.
 */
public class FocusHandle {
    /** Takes the focus for the attached target; null while no target is attached. */
    public Action target;

    public static void requestFocus(FocusHandle handle) {
        // Read once into a local, so the null check and the call see the same action.
        Action target = handle.target;
        if (target == null) {
            throw new IllegalStateException("FocusRequester is not initialized: attach it to a focusable first");
        }
        target.invoke();
    }
}
