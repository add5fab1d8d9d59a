package unnamed;

/** A name of the modifier node (see ModifierNode). */
public abstract class ModifierNodeAlias extends LayoutModifierNode {
}
