package unnamed;

/** A link of a modifier node chain (see NodeLink); ChainNode.next() gives the following one. */
public interface ChainLink {
}
