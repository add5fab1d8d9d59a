package unnamed;

/** A name of the layout node (see UiNode). */
public class LayoutTreeNode extends UiNode {
    LayoutTreeNode(boolean isVirtual, int semanticsId) {
        super(isVirtual, semanticsId);
    }

    LayoutTreeNode() {
    }
}
