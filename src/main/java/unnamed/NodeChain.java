/*
 * Keeps one layout node's modifier nodes in a list parallel to their elements. updateFrom flattens
 * a modifier into its ModifierNodeElements, matches them to the old list by position and class,
 * and detaches nodes no longer used. It then relinks the chain and attaches new nodes when the
 * layout node is attached. attach and detach change every node, skipping those already in the
 * wanted state, and has answers kind queries from the bits link wrote.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The modifier nodes of one layout node, outermost first. Setting a new modifier reuses each old
 * node whose element class matches the new element at the same place (updating it) and creates
 * nodes for the rest; nodes left over are detached.
 */
public final class NodeChain {
    public final LayoutNode2 layoutNode;
    public final NodeCoordinator outerCoordinator;
    /** The coordinator that measures the layout node itself; the stand-in has one per node. */
    public final NodeCoordinator innerCoordinator;
    private final List<ModifierNodeElement> elements = new ArrayList<>();
    private final List<ModifierNode> nodes = new ArrayList<>();
    /** The outermost and innermost modifier nodes (null when the chain is empty). */
    public ModifierNode head;
    public ModifierNode tail;

    public NodeChain(LayoutNode2 layoutNode) {
        this.layoutNode = layoutNode;
        this.outerCoordinator = new NodeCoordinator(layoutNode);
        // Inner and outer are the same object, so both names reach the single coordinator made
        // here.
        this.innerCoordinator = outerCoordinator;
    }

    public void updateFrom(ModifierBase modifier) {
        List<ModifierNodeElement> next = new ArrayList<>();
        // foldIn visits elements outermost first; elements that are not ModifierNodeElements are
        // skipped and get no node.
        modifier.foldIn(null, new Function2() {
            @Override
            public Object invoke(Object acc, Object element) {
                if (element instanceof ModifierNodeElement nodeElement) {
                    next.add(nodeElement);
                }
                return acc;
            }
        });
        List<ModifierNode> nextNodes = new ArrayList<>(next.size());
        for (int i = 0; i < next.size(); i++) {
            ModifierNodeElement element = next.get(i);
            ModifierNode node = null;
            // Reuse is by index only. Example: old [A, B] and new [C, A, B] compare C with A and A
            // with B, then find no old entry for B, so all three nodes are created new.
            if (i < elements.size() && elements.get(i).getClass() == element.getClass()) {
                node = nodes.get(i);
                // Equal elements skip update, so the reused node is left exactly as it was.
                if (!elements.get(i).equals(element)) {
                    element.update(node);
                }
            } else {
                node = element.create();
            }
            nextNodes.add(node);
        }
        for (int i = 0; i < nodes.size(); i++) {
            ModifierNode old = nodes.get(i);
            // A reused node stays attached; a node left out of the new list is detached before the
            // lists are swapped.
            if (!nextNodes.contains(old) && old.attached) {
                old.markDetached();
            }
        }
        elements.clear();
        elements.addAll(next);
        nodes.clear();
        nodes.addAll(nextNodes);
        head = nodes.isEmpty() ? null : nodes.get(0);
        tail = nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
        link();
        for (int i = 0; i < nodes.size(); i++) {
            ModifierNode node = nodes.get(i);
            // Attaching comes after link, so a new node already has its neighbours and kinds; on a
            // detached layout node nothing is attached here, and attach() does it when called.
            if (layoutNode.isAttached() && !node.attached) {
                node.markAttached(layoutNode);
            }
        }
    }

    /**
     * Links the nodes (every node is a LayoutModifierNode) and sets their kinds: each node's own
     * bits, and for each the bits of it and the nodes after it.
     */
    private void link() {
        int aggregate = 0;
        ModifierNodeBase nextBase = null;
        // Walks from the innermost node outward, so aggregate holds the OR of this node's kinds
        // and every node inside it; the head ends up with the bits of the whole chain.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            LayoutModifierNode node = (LayoutModifierNode) nodes.get(i);
            node.parent = i > 0 ? (LayoutModifierNode) nodes.get(i - 1) : null;
            node.setChild(i + 1 < nodes.size() ? (LayoutModifierNode) nodes.get(i + 1) : null);
            node.setKinds(kindsOf(node));
            aggregate |= node.kindSet;
            node.setAggregateKinds(aggregate);
            if (node instanceof ModifierNodeBase base) {
                base.next = nextBase;
                if (nextBase != null) {
                    nextBase.parent = base;
                }
                // Cleared here and set again when the next outer ModifierNodeBase is visited, so
                // only the outermost one keeps null.
                base.parent = null;
                nextBase = base;
            }
        }
    }

    /** Node kind bits (NodeKind): 1 any, 8 semantics, 1024 focus target, plus what the node set itself. */
    private static int kindsOf(LayoutModifierNode node) {
        // kindSet already holds what an earlier link wrote, so bits once set stay set; bit 1 is
        // always added.
        int bits = node.kindSet | 1;
        if (node instanceof SemanticsProvider) {
            bits |= 8;
        }
        if (node instanceof FocusableNode) {
            bits |= 1024;
        }
        return bits;
    }

    public void attach() {
        for (ModifierNode node : nodes) {
            if (!node.attached) {
                node.markAttached(layoutNode);
            }
        }
    }

    public void detach() {
        for (ModifierNode node : nodes) {
            if (node.attached) {
                node.markDetached();
            }
        }
    }

    /** Kind bit 8 (semantics): whether any node publishes semantics. */
    public boolean has(int kind) {
        // Kind 8 is answered from the node's type, not kindSet; other kinds test kindSet, so a
        // mask of several bits matches when any one is set.
        if (kind == 8) {
            for (ModifierNode node : nodes) {
                if (node instanceof SemanticsProvider) {
                    return true;
                }
            }
            return false;
        }
        for (ModifierNode node : nodes) {
            if ((node.kindSet & kind) != 0) {
                return true;
            }
        }
        return false;
    }

    public ModifierNode getTail() {
        return tail;
    }

    /** The nodes, outermost first. */
    public List<ModifierNode> nodes() {
        return nodes;
    }
}
