/*
 * Children vector that starts with a sixteen-slot LayoutNode2 array.
 */
package unnamed;

/** The children vector of a layout node (a MutableNodeVector of LayoutNode2). */
public final class NodeVector extends MutableNodeVector {
    public NodeVector() {
        super(new LayoutNode2[16]);
    }
}
