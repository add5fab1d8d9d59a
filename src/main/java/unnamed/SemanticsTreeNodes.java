/*
 * Finds the first semantics-marked modifier node of a layout node and wraps it, with the layout
 * node and its config, into a semantics-tree node. The search walks the node chain link by link,
 * checks each link, and then checks that link's delegates depth-first through a stack. It ends at
 * the first link whose aggregate kind set lacks bit 8. Finding nothing is an error, not a null
 * result.
 */
package unnamed;

/**
 * Building the semantics tree's nodes (LayoutNode) from layout nodes. LayoutNode.java reaches this
 * as ComposeUtils.findDelegateNode; that one-line delegate joins ComposeUtils once LayoutNode
 * compiles (it waits on LayoutNodeWrapper), so that ComposeUtils does not wait on it too.
 */
public final class SemanticsTreeNodes {
    private SemanticsTreeNodes() {
    }

    /**
     * The semantics-tree node (LayoutNode) of a layout node that publishes semantics: its first
     * semantics modifier node (delegates included) with the layout node's collapsed semantics.
     */
    public static LayoutNode findDelegateNode(LayoutNode2 layoutNode, boolean mergingEnabled) {
        LayoutModifierNode found = null;
        // The label lets a match found deep among one link's delegates end both the inner and the
        // outer loop at once.
        search:
        for (LayoutModifierNode link = (LayoutModifierNode) layoutNode.nodeChain.head; link != null; link = link.child) {
            if ((link.aggregateKindSet & 8) == 0) {
                break;
            }
            MutableNodeVector stack = null;
            LayoutModifierNode current = link;
            while (current != null) {
                if (current instanceof SemanticsMarker) {
                    found = current;
                    break search;
                }
                if (current instanceof DelegatingUiNode delegating) {
                    for (LayoutModifierNode d = delegating.delegate; d != null; d = d.child) {
                        if ((d.kindSet & 8) != 0) {
                            if (stack == null) {
                                // The stack is created only once a delegate qualifies, so links
                                // without qualifying delegates allocate nothing; it starts on a
                                // 16-slot array.
                                stack = new MutableNodeVector(new LayoutModifierNode[16]);
                            }
                            stack.add(d);
                        }
                    }
                }
                // The next node comes from the stack, and a null from pop ends this link's search
                // so the outer loop moves to the next chain link.
                current = NodeChainUtils.pop(stack);
            }
        }
        if (found == null) {
            throw new IllegalStateException("The layout node publishes no semantics");
        }
        ChannelHandler config = layoutNode.getConfig();
        // A missing config is replaced by a new ChannelHandler, so the built node never receives a
        // null config.
        return new LayoutNode(found.node, mergingEnabled, layoutNode, config != null ? config : new ChannelHandler());
    }
}
