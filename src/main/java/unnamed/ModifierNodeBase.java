/*
 * Adds next and parent links for walks over ModifierNodeBase nodes; both are plain public fields,
 * null until something assigns them.
 */
package unnamed;

/**
 * A name of the modifier node (see ModifierNode). next and parent are the following and preceding
 * nodes in the chain that are also ModifierNodeBase (the walks that use this name see only such
 * nodes).
 */
public abstract class ModifierNodeBase extends ModifierNodeAlias {
    public ModifierNodeBase next;
    public ModifierNodeBase parent;
}
