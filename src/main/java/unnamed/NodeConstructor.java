package unnamed;

/** A name of the node factory (see NodeFactory). */
public interface NodeConstructor extends NodeFactory {
}
