package unnamed;

/** What a hit test looks for (pointer input or semantics nodes): which nodes take part and how a child is tested. */
public interface HitTestSource {
    /** Whether the node's children are tested (shouldHitTestChildren). */
    boolean accepts(LayoutTreeNode node);

    /** Tests a child node at pointer, recording hits in result (childHitTest). */
    void dispatch(LayoutTreeNode node, long pointer, HitTestSink result, int depth, boolean isInLayer);
}
