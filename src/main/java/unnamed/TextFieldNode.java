/*
 * Gives the rect a child wants brought into view; both static methods ignore the node and the
 * child, and t is only held here.
 */
package unnamed;

/**
 * A node that answers bring-into-view requests of its children (BringIntoViewResponderNode): t is
 * its coordinator, which a request scrolls.
 */
public final class TextFieldNode {
    public ScrollableContainerNode t;

    /**
     * The rect a child asks to show, in the child's coordinates: what the child's bounds give, or
     * null when the child gives none (nothing to bring into view).
     */
    public static GeometryRect B0(TextFieldNode node, PointerInput child, gc bounds) {
        // The rect comes straight from bounds.a(), and null bounds give null.
        return bounds != null ? bounds.a() : null;
    }

    /**
     * localRect as the bring-into-view lambda calls it, with an offset in place of the bounds:
     * measuring is a stand-in, so a child gives no rect (nothing to bring into view).
     */
    public static GeometryRect localRect(TextFieldNode node, NodeCoordinator child, Offset bounds) {
        // Always null whatever offset is given, so this path never asks for scrolling.
        return null;
    }
}
