/*
 * A fixed reference to the root focus target, for focus search to read.
 */
package unnamed;

/** The focus owner as a focus search reads it: the root of its focus targets. */
public final class FocusOwner {
    public final FocusTarget rootTarget;

    public FocusOwner(FocusTarget rootTarget) {
        this.rootTarget = rootTarget;
    }
}
