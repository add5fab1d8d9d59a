/*
 * An immutable holder of one semantics tree node, in the form the host hands current nodes out.
 */
package unnamed;

/** A current semantics node as the host lists it (Compose's SemanticsNodeWithAdjustedBounds; bounds are the renderer's). */
public final class SemanticsNodeEntry {
    public final SemanticsTreeNode node;

    public SemanticsNodeEntry(SemanticsTreeNode node) {
        this.node = node;
    }
}
