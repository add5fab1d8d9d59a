/*
 * Ties a layout node to a measure rule built from the node's measure policy.
 */
package unnamed;

/** Answers a layout node's intrinsic sizes through its measure policy (IntrinsicsPolicy). */
public final class IntrinsicsPolicy {
    public final LayoutTreeNode layoutNode;

    public IntrinsicsPolicy(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public MeasureRule measureRule() {
        // Builds a new MeasureRule from the node's current policy on every call, so a policy
        // changed on the node is picked up on the next call.
        return MeasureRule.of(layoutNode.measurePolicy);
    }
}
