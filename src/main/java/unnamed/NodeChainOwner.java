package unnamed;

/** A modifier node seen as the head of the node chain below it (see ErrorHandler.findMatchingNode). */
public interface NodeChainOwner {
}
