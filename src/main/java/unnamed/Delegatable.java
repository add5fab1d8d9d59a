package unnamed;

/**
 * A modifier node as a delegatable node (DelegatableNode) under the name the modifier-local walk
 * uses; it sits above ChainNode so every node of the tree is one, with NodeLink's fields.
 */
public abstract class Delegatable extends NodeLink {
}
