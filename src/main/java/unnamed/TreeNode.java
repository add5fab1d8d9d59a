/*
 * Implementations expose their owner view and their bounds in the root.
 */
package unnamed;

/** A modifier node that knows its layout node's owner (what requireOwner reads). */
public interface TreeNode extends Attachable {
    OwnerView owner();

    /** The node's bounds in the root (packed floats: left/top, right/bottom as Placeable). */
    Placeable boundsInRoot();
}
