/*
 * Keeps a modifier node's kind bits, chain links and attachment in plain public fields, several of
 * them under more than one name. Each alias is a separate field, so setKinds, setAggregateKinds
 * and setChild write every name of a value together. A direct write to just one field leaves the
 * other names stale. A subclass that implements LayoutModifierNode sees itself in node.
 */
package unnamed;

/**
 * The state every modifier node carries (Modifier.Node's fields), under each name the files read
 * it by: its kind bits (kindSet, kindMask, kinds), the kinds of it and every node after it
 * (aggregateChildKindSet, aggregateKindSet, aggregateKinds, childKinds), its neighbours in the
 * layout node's chain (parent is outer; child and nextSibling are inner) and whether it is attached.
 * The root of the node names: ChainNode, ModifierNode, LayoutModifierNode, ModifierNodeAlias, ModifierNodeBase.
 * Every node is a LayoutModifierNode, so the links are typed by that name.
 */
public abstract class NodeLink implements ChainLink {
    /** The node itself, as delegating nodes expose it. */
    public LayoutModifierNode node;
    /**
     * attached and isAttached are separate fields that no setter here keeps equal; NodeImpl reads
     * isAttached.
     */
    public boolean attached;
    public boolean isAttached;
    public int kindSet;
    public int kindMask;
    public int kinds;
    public int aggregateChildKindSet;
    public int aggregateKindSet;
    public int aggregateKinds;
    public int childKinds;
    public LayoutModifierNode parent;
    public LayoutModifierNode child;
    public LayoutModifierNode nextSibling;
    public LayoutNode2 layoutNode;
    public NodeCoordinator coordinator;

    NodeLink() {
        // The pattern test leaves node null for a subclass that is not a LayoutModifierNode.
        if (this instanceof LayoutModifierNode self) {
            node = self;
        }
    }

    /** Sets the node's own kind bits under all their names. */
    public final void setKinds(int kindBits) {
        // Example: setKinds(6) makes kindSet, kindMask and kinds all 6.
        kindSet = kindBits;
        kindMask = kindBits;
        kinds = kindBits;
    }

    /** Sets the kinds of this node and the nodes after it under all their names. */
    public final void setAggregateKinds(int kindBits) {
        aggregateChildKindSet = kindBits;
        aggregateKindSet = kindBits;
        aggregateKinds = kindBits;
        childKinds = kindBits;
    }

    /** Sets the inner neighbour under both its names. */
    public final void setChild(LayoutModifierNode inner) {
        child = inner;
        nextSibling = inner;
    }
}
