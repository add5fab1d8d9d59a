package unnamed;

/**
 * A name of the modifier node (see ModifierNode). next is the following node in the chain that is
 * also a ModifierNodeBase (the walks that use this name see only such nodes).
 */
public abstract class ModifierNodeBase extends ne2 {
    public ModifierNodeBase next;
}
