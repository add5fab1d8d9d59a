package unnamed;

/** A name of the modifier node (see ModifierNode); the narrowest, so any node name casts to it. */
public abstract class LayoutModifierNode extends ModifierNodeBase {
}
