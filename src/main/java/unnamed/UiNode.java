/*
 * Each node owns an ordered child vector and a back pointer to its parent. insertAt, removeAt and
 * move keep these links, depth and the outer coordinator's placementHolder consistent. attach sets
 * owner on every node of a subtree and registers hosted views with the host, and detach undoes
 * this from the leaves up. Semantics are never cached; each request rebuilds them from the
 * modifier node chain.
 */
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A layout node of the UI tree (LayoutNode). The composition's applier inserts, moves and removes
 * children; the node setters give it its measure policy, modifier, composition locals and key
 * hash. Measuring and drawing are a renderer's business and are not done here: the tree keeps
 * what it was given, publishes its modifier nodes' semantics and hosts interop views. Its other
 * names (LayoutTreeNode, LayoutNode2) are subclasses; every node is a LayoutNode2.
 */
public class UiNode extends LayoutNodeBase {
    /** ComposeUiNode's companion object (the node setters). */
    public static final UiNodeCompanion companion = UiNodeCompanion.INSTANCE;
    public static final UiNodeCompanion COMPANION = UiNodeCompanion.INSTANCE;

    /**
     * Starts at 1 and is shared by every node; getAndIncrement gives distinct ids even when nodes
     * are built on several threads.
     */
    private static final AtomicInteger NEXT_SEMANTICS_ID = new AtomicInteger(1);

    public final boolean isVirtual;
    public final int semanticsId;
    public final NodeVector vector = new NodeVector();
    private final NodeList children = new NodeList(vector);
    /**
     * Null for the root and for any removed node; insertAt sets it and removeAt clears it.
     */
    public LayoutNode2 parent;
    public final NodeChain nodeChain;
    /** nodeChain under the name the layout and semantics files use. */
    public final NodeChain nodes;
    /** Distance from the root (the root is 0). */
    public int depth;
    public Direction layoutDirection = Direction.Ltr;
    /** True while the node is kept for reuse but not part of the UI. */
    public boolean deactivated;
    /**
     * Taken from the chain at construction; while this node is inserted, its placementHolder
     * points at its parent's value of this field.
     */
    public final NodeCoordinator outerCoordinator;
    public ModifierBase modifier = ModifierRoot.INSTANCE;
    public Object measurePolicy;
    public Object compositionLocalMap;
    /** The density the node is laid out and drawn at (LayoutNode.density); the stand-in renderer uses unit density. */
    public CallbackRequest density = new UnitDensity();
    public Object compositionContext;
    public int compositeKeyHash;
    /** The Android view this node hosts (AndroidView), or null. */
    public View interopView;
    /** The host the tree is attached to, or null while detached. */
    public ComposeView owner;
    /** The measure and layout progress of this node. */
    public final NodeLayoutDelegate layoutDelegate = new NodeLayoutDelegate((LayoutNode2) this);
    /** True until the global-position listeners of this node have been told of a new placement. */
    public boolean needsPositionedDispatch;

    UiNode(boolean isVirtual, int semanticsId) {
        this.isVirtual = isVirtual;
        this.semanticsId = semanticsId;
        // The chain must exist before outerCoordinator can be read from it, so this order is
        // required.
        this.nodeChain = new NodeChain((LayoutNode2) this);
        this.nodes = nodeChain;
        this.outerCoordinator = nodeChain.outerCoordinator;
    }

    UiNode() {
        this(false, NEXT_SEMANTICS_ID.getAndIncrement());
    }

    private LayoutNode2 self() {
        return (LayoutNode2) this;
    }

    /**
     * Recurses through the subtree: setting 2 here gives the children 3 and the grandchildren 4,
     * so a reinserted subtree gets consistent depths.
     */
    final void setDepth(int newDepth) {
        depth = newDepth;
        t = newDepth;
        for (int i = 0; i < vector.size; i++) {
            ((LayoutNode2) vector.content[i]).setDepth(newDepth + 1);
        }
    }

    /** The children in order (the layout files read them as a vector). */
    public final NodeVector getChildren() {
        // Returns the live vector, not a copy, so changes made through it alter the tree.
        return vector;
    }

    public final Direction getLayoutDirection() {
        return layoutDirection;
    }

    /** The node's semantics configuration, or null when it publishes none. */
    public final ChannelHandler getConfig() {
        // Builds a fresh configuration on each call. The cast holds because semanticsConfig
        // creates only ChannelHandler instances.
        return (ChannelHandler) semanticsConfig();
    }

    /** Placement is the stand-in renderer's: an attached, active node counts as placed. */
    public final boolean isPlaced() {
        return owner != null && !deactivated;
    }

    /** The order in which the parent placed this node: its index among the parent's children. */
    public final int getPlaceOrder() {
        // A linear search of the parent's vector. A root has no parent and reports 0, and a third
        // child reports 2.
        return parent == null ? 0 : parent.vector.indexOf(this);
    }

    public final NodeList children() {
        return children;
    }

    public final NodeVector childrenVector() {
        return vector;
    }

    public final boolean isMeasurePending() {
        return layoutDelegate.measurePending;
    }

    public final boolean isLayoutPending() {
        return layoutDelegate.layoutPending;
    }

    public final LayoutNode2 getParent() {
        return parent;
    }

    public final LayoutNode2 parentNode() {
        return parent;
    }

    public final LayoutNode2 parent() {
        return parent;
    }

    /** Asks for a new measure, layout and draw: the stand-in renderer only has the host redraw. */
    public final void invalidate() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    /** Redraws the node's layer (invalidateLayer, C to AndroidView's holder): under the stand-in, the host. */
    public final void invalidateLayer() {
        invalidate();
    }

    public final void C() {
        invalidateLayer();
    }

    public final boolean isAttached() {
        return owner != null;
    }

    /**
     * Links the child in this order: parent pointer, coordinator link, depth of the whole subtree,
     * vector slot, and then attachment, but only when this node already has a host.
     */
    public final void insertAt(int index, LayoutNode2 child) {
        if (child.parent != null) {
            // A node may sit in only one child list, so a child still linked elsewhere must be
            // removed first.
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent " + child.parent);
        }
        child.parent = self();
        child.outerCoordinator.placementHolder = outerCoordinator;
        child.setDepth(depth + 1);
        vector.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
    }

    public final void removeAt(int index, int count) {
        // Walks from the last index down so the earlier indices do not shift: index 1 with count 2
        // removes slot 2 and then slot 1.
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode2 child = (LayoutNode2) vector.removeAt(i);
            if (owner != null) {
                // The child leaves the host before its parent link is cleared. Depth is left as it
                // is, and insertAt resets it.
                child.detach();
            }
            child.parent = null;
            child.outerCoordinator.placementHolder = null;
        }
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // Moving forward takes from the same slot each time, and moving back advances both
            // indices. With a, b, c, d, moving from 0 to 3 with count 1 gives b, c, a, d, and
            // moving from 3 to 0 with count 1 gives d, a, b, c.
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            Object child = vector.removeAt(fromIndex);
            vector.add(toIndex, child);
        }
    }

    public final void removeAll() {
        removeAt(0, vector.size);
    }

    public final void attach(ComposeView host) {
        // owner is set before the chain and the hosted view attach, and before the children do, so
        // the host is known at every step.
        owner = host;
        nodeChain.attach();
        if (interopView != null) {
            host.addInteropView(self(), interopView);
        }
        for (int i = 0; i < vector.size; i++) {
            ((LayoutNode2) vector.content[i]).attach(host);
        }
    }

    public final void detach() {
        // Works from the leaves up, the reverse of attach. owner is cleared last because removing
        // the hosted view reads it.
        for (int i = 0; i < vector.size; i++) {
            ((LayoutNode2) vector.content[i]).detach();
        }
        if (interopView != null && owner != null) {
            owner.removeInteropView(interopView);
        }
        nodeChain.detach();
        owner = null;
    }

    public final void setModifier(ModifierBase newModifier) {
        modifier = newModifier;
        nodeChain.updateFrom(newModifier);
    }

    public final void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
    }

    /** The composition locals provided here (CompositionLocalMap); EMPTY when none are. */
    public final CompositionScope getLocalMap() {
        return compositionLocalMap instanceof CompositionScope scope ? scope : CompositionScope.EMPTY;
    }

    public final void setCompositionLocalMap(Object locals) {
        compositionLocalMap = locals;
    }

    public final void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /** Sets the hosted Android view; it joins the host when the node is attached. */
    public final void setInteropView(View view) {
        // Setting the same view again does nothing. Otherwise the old view leaves the host and the
        // new one joins it only while the node is attached; on a detached node, attach adds the
        // view later.
        if (interopView == view) {
            return;
        }
        if (interopView != null && owner != null) {
            owner.removeInteropView(interopView);
        }
        interopView = view;
        if (view != null && owner != null) {
            owner.addInteropView(self(), view);
        }
    }

    /** The semantics its modifier nodes publish, or null when they publish none. */
    public final SemanticsConfig semanticsConfig() {
        SemanticsConfig config = null;
        for (ModifierNode node : nodeChain.nodes()) {
            if (node instanceof SemanticsProvider provider) {
                if (config == null) {
                    // The configuration is created only when the first provider is met, so a chain
                    // without providers returns null.
                    config = new ChannelHandler();
                }
                // The flags are ORed, so one enabled provider among several sets mergeDescendants.
                // Each provider then adds its properties in chain order.
                config.mergeDescendants |= provider.isEnabled();
                config.clearingSemantics |= provider.isFlagged();
                provider.populateProperties(config);
            }
        }
        // Only ChannelHandler instances are created above, so the two flags are copied whenever
        // config is non-null.
        if (config instanceof ChannelHandler handler) {
            handler.mergesDescendants = config.mergeDescendants;
            handler.clearsChildren = config.clearingSemantics;
        }
        return config;
    }

    /** This node and its descendants, depth first. */
    public final List<LayoutNode2> allNodes() {
        // Pre-order: a root with children A and C, where A has child B, yields root, A, B, C.
        List<LayoutNode2> out = new ArrayList<>();
        collect(self(), out);
        return out;
    }

    private static void collect(LayoutNode2 node, List<LayoutNode2> out) {
        out.add(node);
        for (int i = 0; i < node.vector.size; i++) {
            collect((LayoutNode2) node.vector.content[i], out);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode#" + semanticsId + " children: " + vector.size + " measurePolicy: " + measurePolicy;
    }
}
