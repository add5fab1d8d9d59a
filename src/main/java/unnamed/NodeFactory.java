package unnamed;

/** Creates a layout node for the composer's createNode (its other name: NodeConstructor). */
public interface NodeFactory extends Action, ClientIdProviderLambda {
}
