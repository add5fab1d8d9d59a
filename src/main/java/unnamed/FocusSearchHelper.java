/*
 * Finds focus targets below a node and picks one by direction. focusChildren walks the modifier
 * node tree with an explicit stack and stops each branch at its first attached target.
 * searchBounds compares each of those children's window bounds against the focused rectangle and
 * passes the best match to a callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Focus search among a focus target's child targets (Compose's one- and two-dimensional searches). */
public final class FocusSearchHelper {
    private FocusSearchHelper() {
    }

    /** The nearest focus targets below node (each branch stops at its first target), in layout order. */
    public static List<FocusTarget> focusChildren(FocusNode node) {
        List<FocusTarget> found = new ArrayList<>();
        // An explicit stack with room for 16 nodes to start; nodes are popped from the end, so
        // deep trees need no recursion.
        MutableNodeVector stack = new MutableNodeVector(new Object[16]);
        ModifierNode self = (ModifierNode) node;
        // When node has no next node in its own chain, ComposeUtils.addNode fills the stack from
        // node. Otherwise the walk starts at that next node.
        if (self.child == null) {
            ComposeUtils.addNode(stack, self);
        } else {
            stack.add(self.child);
        }
        while (stack.size > 0) {
            // Pops the most recently pushed node, so branches pushed later are searched first.
            ModifierNode next = (ModifierNode) stack.removeAt(stack.size - 1);
            boolean target = false;
            // Follows child links along one chain. A FocusTarget that is not attached is passed
            // over, and the walk continues.
            for (ModifierNode n = next; n != null; n = (ModifierNode) n.child) {
                if (n instanceof FocusTarget t && t.attached) {
                    found.add(t);
                    target = true;
                    break;
                }
            }
            // Descends only through branches that held no attached target, so targets nested
            // inside a found target are left out.
            if (!target) {
                ComposeUtils.addNode(stack, next);
            }
        }
        return found;
    }

    /**
     * Two-dimensional search (direction Left 3, Right 4, Up 5, Down 6): among node's child targets
     * that lie beyond focusedRect in the direction, the nearest (the distance along the direction
     * weighs 13 times the offset across it, as Compose weighs them) goes to onFound.
     */
    public static boolean searchBounds(int direction, SwitchedLambda onFound, FocusNode node, Placeable focusedRect) {
        FocusTarget best = null;
        float bestDistance = Float.MAX_VALUE;
        for (FocusTarget child : focusChildren(node)) {
            // A child without a coordinator has no window bounds and is skipped.
            if (child.coordinator == null) {
                continue;
            }
            Placeable rect = StringChecks.boundsInWindow(child.coordinator);
            float major;
            float minor;
            switch (direction) {
                // major is the gap from the focused rect's leading edge to the candidate's
                // opposite edge along the direction; minor is the offset between their centers
                // across it.
                case 3 -> { major = focusedRect.left - rect.right; minor = centerY(rect) - centerY(focusedRect); }
                case 4 -> { major = rect.left - focusedRect.right; minor = centerY(rect) - centerY(focusedRect); }
                case 5 -> { major = focusedRect.top - rect.bottom; minor = centerX(rect) - centerX(focusedRect); }
                case 6 -> { major = rect.top - focusedRect.bottom; minor = centerX(rect) - centerX(focusedRect); }
                // An unknown direction returns false at the first child that has a coordinator. If
                // no child has one, the loop ends and false is returned anyway.
                default -> { return false; }
            }
            // A negative gap means the candidate overlaps the focused rect or lies behind it, so
            // it is dropped. Edges that touch give 0 and still count.
            if (major < 0f) {
                continue;
            }
            // Example for Right: a gap of 10 with centers 20 apart scores 13*100 + 400 = 1700.
            // That beats a gap of 5 with an offset of 40, which scores 325 + 1600 = 1925.
            float distance = 13f * major * major + minor * minor;
            // The strict less-than keeps the earlier child when two scores tie.
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        // True only when a child was found and onFound answers Boolean TRUE; any other answer,
        // null included, gives false.
        return best != null && Boolean.TRUE.equals(onFound.invoke(best));
    }

    private static float centerX(Placeable rect) {
        // The midpoint between the left and right edges.
        return (rect.left + rect.right) / 2f;
    }

    private static float centerY(Placeable rect) {
        return (rect.top + rect.bottom) / 2f;
    }
}
