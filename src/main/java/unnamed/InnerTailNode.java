package unnamed;

/** The node that ends a coordinator's part of the chain (the inner coordinator's tail); it does nothing itself. */
public final class InnerTailNode extends LayoutModifierNode {
}
