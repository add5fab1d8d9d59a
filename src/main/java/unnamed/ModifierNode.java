/*
 * Base of the living modifier node: attaching, detaching and a coroutine scope made only when
 * asked for. markAttached records the layout node and its outer coordinator, raises both attached
 * flags and then calls onAttach. markDetached calls onDetach first, then cancels and drops the
 * scope, so coroutineScope after a later attach makes a fresh one. The hook methods are empty, so
 * a subclass overrides only the ones it needs.
 */
package unnamed;

/**
 * A modifier node (Modifier.Node): the living part of a modifier element, created once per layout
 * node and kept across recompositions while its element stays in place. Its fields are NodeLink's.
 * The names form one line: NodeLink, ChainNode, ModifierNode, LayoutModifierNode, ModifierNodeAlias,
 * ModifierNodeBase; every node is at least a LayoutModifierNode, and a node of the project extends
 * the one its file names.
 */
public abstract class ModifierNode extends ChainNode {
    private ContextScope scope;

    /** The node's coroutine scope, made on first use, on the main dispatcher; cancelled as the node leaves. */
    public final ContextScope coroutineScope() {
        // Made only on the first call; the same scope is returned until markDetached drops it.
        if (scope == null) {
            scope = ContextScope.of(MainDispatcherLoader.dispatcher);
        }
        return scope;
    }

    /** Called when the node joins an attached layout node. */
    public void onAttach() {
    }

    /** Called before the node leaves its layout node. */
    public void onDetach() {
    }

    /** Called when the node is reused for another item (Modifier.Node.onReset). */
    public void onReset() {
    }

    /** Called when the layout node's density changes (DelegatableNode.onDensityChange). */
    public void onDensityChange() {
    }

    /** Called when the layout node's layout direction changes. */
    public void onLayoutDirectionChange() {
    }

    /** shouldAutoInvalidate: whether an update of the node's element invalidates the node. */
    public boolean autoInvalidate() {
        return true;
    }

    /**
     * The fields are set before onAttach runs, so the hook can already call requireLayoutNode.
     */
    public final void markAttached(LayoutNode2 owner) {
        layoutNode = owner;
        coordinator = owner.outerCoordinator;
        attached = true;
        isAttached = true;
        onAttach();
    }

    public final void markDetached() {
        // onDetach runs before the scope is cancelled, so work it does can still use
        // coroutineScope.
        onDetach();
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            // Cleared so that a node attached again gets a new scope that is not cancelled.
            scope = null;
        }
        attached = false;
        isAttached = false;
    }

    public final LayoutNode2 requireLayoutNode() {
        // Throws before the first markAttached; markDetached leaves layoutNode set.
        if (layoutNode == null) {
            throw new IllegalStateException("Modifier node is not attached to a layout node");
        }
        return layoutNode;
    }

    /** The kinds of this node and of every node after it in the chain. */
    public final int getAggregateChildMask() {
        return aggregateChildKindSet;
    }

    /** The node after this one in its chain (the inner neighbour). */
    @Override
    public ChainLink next() {
        return child;
    }

    /** The kinds of this node and of every node after it (getAggregateChildMask's other name). */
    public final int getAggregateMask() {
        return aggregateChildKindSet;
    }
}
