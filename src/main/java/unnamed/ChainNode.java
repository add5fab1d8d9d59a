package unnamed;

public interface ChainNode {
    /**
     * Returns the link that follows this node in its chain.
     */
    ChainLink next();
}
