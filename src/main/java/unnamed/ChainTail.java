package unnamed;

/** A node read as the tail of its layout node's chain (the walk's restart point); every node is one. */
public abstract class ChainTail extends Delegatable {
}
