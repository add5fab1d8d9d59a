/*
 * Holds a layout tree node together with two flags, requested and forced, all fixed at
 * construction.
 */
package unnamed;

public final class NodeEntry {
    public final LayoutTreeNode node;
    public final boolean requested;
    public final boolean forced;

    public NodeEntry(LayoutTreeNode node, boolean requested, boolean forced) {
        this.node = node;
        this.requested = requested;
        this.forced = forced;
    }
}
