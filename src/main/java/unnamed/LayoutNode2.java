/*
 * A concrete final layout node with a no-argument constructor and a second constructor that passes
 * virtuality and the semantics id to LayoutTreeNode.
 */
package unnamed;

/** The layout node's own class (see UiNode). */
public final class LayoutNode2 extends LayoutTreeNode implements LayoutNodeRef {
    public LayoutNode2() {
    }

    public LayoutNode2(boolean isVirtual, int semanticsId) {
        super(isVirtual, semanticsId);
    }
}
