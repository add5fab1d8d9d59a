/*
 * Holds the pending focus targets and focus event nodes in two hash sets, next to the owner they
 * belong to. scheduled is true while a pass is pending.
 */
package unnamed;

/**
 * Collects the focus targets and focus event nodes whose focus must be looked at again
 * (FocusInvalidationManager); one pass (FunctionReference kind 5) handles them and clears scheduled.
 */
public final class FocusInvalidator {
    public final FocusOwnerState owner;
    public final PackedHashSet focusTargets = new PackedHashSet();
    public final PackedHashSet focusEventNodes = new PackedHashSet();
    public boolean scheduled;

    public FocusInvalidator(FocusOwnerState owner) {
        this.owner = owner;
    }
}
