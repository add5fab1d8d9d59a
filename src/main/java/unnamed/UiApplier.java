/*
 * Keeps a cursor node, current, and a stack of the nodes above it. down pushes and descends, up
 * pops back, and insert, remove and move act on the children of whichever node is current. Every
 * up must pair with an earlier down, since on an empty stack the removal at index -1 throws.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Applies the composer's node changes to a tree of layout nodes (UiApplier). Nodes are inserted
 * bottom-up, once their children are in place, as Compose's own UiApplier does.
 */
public final class UiApplier implements NodeApplier {
    public final LayoutNode2 root;
    private final ArrayList<LayoutNode2> stack = new ArrayList<>();
    private LayoutNode2 current;

    public UiApplier(LayoutNode2 root) {
        this.root = root;
        this.current = root;
    }

    @Override
    public Object getCurrent() {
        return current;
    }

    @Override
    public void down(Object node) {
        stack.add(current);
        current = (LayoutNode2) node;
    }

    @Override
    public void up() {
        current = stack.remove(stack.size() - 1);
    }

    @Override
    public void insertTopDown(int index, Object node) {
        // Bottom-up only.
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        current.insertAt(index, (LayoutNode2) node);
    }

    @Override
    public void remove(int index, int count) {
        current.removeAt(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        current.move(from, to, count);
    }

    @Override
    public void clear() {
        // Drops the whole path and every child of root, leaving the applier as it was when first
        // built.
        stack.clear();
        current = root;
        root.removeAll();
    }
}
