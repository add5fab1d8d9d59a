/*
 * The three answers a visitor returns after each node.
 */
package unnamed;

/** What a node-tree visit says next (TraversableNode.TraverseDescendantsAction). */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
