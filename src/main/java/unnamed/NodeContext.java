package unnamed;

/** The applier a NodeBase operation changes (NodeApplier). */
public interface NodeContext extends NodeApplier {
}
