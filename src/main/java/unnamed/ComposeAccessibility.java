/*
 * Answers accessibility queries for a ComposeView: whether touch exploration is active, and the id
 * of a semantics node's neighbour in screen-reader order. The two TraversalIds instances differ
 * only in step, +1 for the following node and -1 for the preceding one. Each lookup rebuilds the
 * whole order from the owner's current semantics nodes, so results follow the latest layout but
 * cost a full sort per call.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The owner view's accessibility state (AndroidComposeViewAccessibilityDelegateCompat): whether a
 * screen reader explores the screen, and the semantics traversal order, whose test extras carry
 * the node traversed before or after one.
 */
public final class ComposeAccessibility {
    /**
     * Names of the accessibility extras for the before and after neighbour ids.
     */
    public final String beforeExtraKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterExtraKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    /** idToBeforeMap: a node's id to the id of the node it is traversed before. */
    public final TraversalIds traversalBeforeIds;
    /** idToAfterMap: a node's id to the id of the node it is traversed after. */
    public final TraversalIds traversalAfterIds;
    private final ComposeView owner;

    public ComposeAccessibility(ComposeView owner) {
        this.owner = owner;
        // Step +1 gives the node that follows, the one this node is traversed before; -1 gives the
        // node that precedes it.
        this.traversalBeforeIds = new TraversalIds(owner, 1);
        this.traversalAfterIds = new TraversalIds(owner, -1);
    }

    /**
     * isEnabledForAccessibility: while a screen reader explores by touch, the hosted views are not
     * reported visible, so it focuses their semantics nodes instead.
     */
    public boolean shouldHideNodes() {
        // A missing AccessibilityManager gives false, and both enabled and touch exploration must
        // be on.
        AccessibilityManager manager = (AccessibilityManager) owner.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * One direction of the traversal order (setTraversalValues): the owner's semantics nodes in
     * BoxOrdering's order (subtreeSortedByGeometryGrouping from the host's node); -1 when there is
     * no neighbour.
     */
    public static final class TraversalIds {
        private final ComposeView owner;
        private final int step;

        TraversalIds(ComposeView owner, int step) {
            this.owner = owner;
            this.step = step;
        }

        public int lookup(int id) {
            // Only nodes that are in the owner's semantics map right now are kept when ordering.
            Set<Integer> current = owner.getSemanticsNodes().keySet();
            LayoutNode2 root = owner.root;
            // The host's node: the root's own when it publishes semantics, else one with none.
            LayoutNode host = root.nodes.has(8) ? ComposeUtils.findDelegateNode(root, false)
                    : new LayoutNode(null, false, root, new ChannelHandler());
            // The first predicate keeps nodes whose ids are current, and the second marks nodes a
            // screen reader stops on. Ordering starts from a one-item list that holds the host.
            List order = BoxOrdering.sortAndMerge(host, new CallbackConsumer() {
                @Override
                public Object invoke(Object node) {
                    return current.contains(((LayoutNode) node).id);
                }
            }, new CallbackConsumer() {
                @Override
                public Object invoke(Object node) {
                    return isScreenReaderFocusable((LayoutNode) node);
                }
            }, Collections.singletonList(host));
            // A linear scan finds the id's position. An absent id leaves index -1, and a neighbour
            // past either end also gives -1. Example: order [7, 3, 9] and id 3 give 7 with step -1
            // and 9 with step 1; id 9 with step 1 gives -1.
            int index = -1;
            for (int i = 0; i < order.size(); i++) {
                if (((LayoutNode) order.get(i)).id == id) {
                    index = i;
                    break;
                }
            }
            int neighbour = index + step;
            return index < 0 || neighbour < 0 || neighbour >= order.size() ? -1 : ((LayoutNode) order.get(neighbour)).id;
        }

        /** A node that merges its descendants, or an unmerged leaf that has something to say. */
        private static boolean isScreenReaderFocusable(LayoutNode node) {
            // speaking covers content description, text, editable text, state description and
            // toggleable state. Because && binds tighter than ||, a node that merges its
            // descendants qualifies even without any of them.
            ChannelHandler config = node.config;
            boolean speaking = config.contains(SemanticsProps.CONTENT_DESCRIPTION) || config.contains(SemanticsProps.TEXT)
                    || config.contains(SemanticsProps.EDITABLE_TEXT) || config.contains(SemanticsProps.STATE_DESCRIPTION)
                    || config.contains(SemanticsProps.TOGGLEABLE_STATE);
            // hasNoLookaheadChildren is isUnmergedLeafNode: no children, no merging ancestor.
            return config.mergesDescendants || node.hasNoLookaheadChildren() && speaking;
        }
    }
}
