package unnamed;

/** A name of the modifier node (see ModifierNode). */
public abstract class ModifierNodeBase extends ne2 {
}
