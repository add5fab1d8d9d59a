package unnamed;

/**
 * A name of the modifier node (see ModifierNode). Every node is one (the chain's links are typed
 * by it); ModifierNodeAlias and ModifierNodeBase are narrower names.
 */
public abstract class LayoutModifierNode extends ModifierNode implements NodeHandle {
}
