/*
 * Orders with the given comparator first and breaks its ties by layout placement order, or by id
 * when kind is 2. The one-argument constructor picks kind 0, and every kind other than 2 uses
 * placement order. A tie casts both arguments to LayoutNode, so only LayoutNodes may compare equal
 * under first.
 */
package unnamed;

import java.util.Comparator;

/**
 * A semantics node order with a tie-break after it: by the layout nodes' placement order (kind 0,
 * Compose's LayoutNode.ZComparator; z indices are the renderer's, all equal here) or by semantics
 * id (kind 2).
 */
public final class NodeComparator implements Comparator {
    private final Comparator first;
    private final byte kind;

    public NodeComparator(Comparator first) {
        this(first, (byte) 0);
    }

    public NodeComparator(Comparator first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        LayoutNode x = (LayoutNode) a;
        LayoutNode y = (LayoutNode) b;
        return kind == 2 ? Integer.compare(x.id, y.id) : Integer.compare(x.layoutNode.getPlaceOrder(), y.layoutNode.getPlaceOrder());
    }
}
