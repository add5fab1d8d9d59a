package unnamed;

public abstract class ChainNode extends NodeLink {
    /**
     * Returns the link that follows this node in its chain.
     */
    public abstract ChainLink next();
}
