package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner view's accessibility state (AndroidComposeViewAccessibilityDelegateCompat): whether a
 * screen reader explores the screen, and the semantics traversal order, whose test extras carry
 * the node traversed before or after one.
 */
public final class ComposeAccessibility {
    public final String beforeExtraKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String afterExtraKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    /** idToBeforeMap: a node's id to the id of the node it is traversed before. */
    public final TraversalIds traversalBeforeIds;
    /** idToAfterMap: a node's id to the id of the node it is traversed after. */
    public final TraversalIds traversalAfterIds;
    private final ComposeView owner;

    public ComposeAccessibility(ComposeView owner) {
        this.owner = owner;
        this.traversalBeforeIds = new TraversalIds(owner, 1);
        this.traversalAfterIds = new TraversalIds(owner, -1);
    }

    /**
     * isEnabledForAccessibility: while a screen reader explores by touch, the hosted views are not
     * reported visible, so it focuses their semantics nodes instead.
     */
    public boolean shouldHideNodes() {
        AccessibilityManager manager = (AccessibilityManager) owner.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * One direction of the traversal order. The stand-in renderer places nothing, so the order is
     * the semantics nodes' tree order rather than a geometric one; -1 when there is no neighbour.
     */
    public static final class TraversalIds {
        private final ComposeView owner;
        private final int step;

        TraversalIds(ComposeView owner, int step) {
            this.owner = owner;
            this.step = step;
        }

        public int lookup(int id) {
            List<Integer> order = new ArrayList<>(owner.getSemanticsNodes().keySet());
            int index = order.indexOf(id);
            int neighbour = index + step;
            return index < 0 || neighbour < 0 || neighbour >= order.size() ? -1 : order.get(neighbour);
        }
    }
}
