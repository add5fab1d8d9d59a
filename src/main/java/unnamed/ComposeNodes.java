package unnamed;

/**
 * A name of the node setters (see NodeSetters). Its files keep the node constructor in a
 * ComposableLambda-typed slot, so nodeFactory here is a ComposableLambda that also creates nodes.
 */
public final class ComposeNodes extends NodeSetters {
    public static final ComposableLambda nodeFactory = new NodeFactoryLambda();

    private ComposeNodes() {
    }

    /** The layout node constructor as a composable lambda: invoke() makes a new LayoutNode2. */
    static final class NodeFactoryLambda extends ComposableLambda implements NodeConstructor {
        NodeFactoryLambda() {
            super(0, null, false);
        }

        @Override
        public Object invoke() {
            return new LayoutNode2();
        }
    }
}
