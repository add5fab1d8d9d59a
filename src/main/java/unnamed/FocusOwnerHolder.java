/*
 * Returns the focus owner as a plain Object, leaving the cast to the caller.
 */
package unnamed;

/** An owner as focus search reaches it (Owner.focusOwner). */
public interface FocusOwnerHolder {
    Object getFocusOwner();
}
