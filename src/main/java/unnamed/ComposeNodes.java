/*
 * Re-exports the NodeSetters setters and one node constructor under several names, so code using
 * any of them shares the same objects. nodeFactory is both a ComposableLambda and a
 * NodeConstructor whose no-argument invoke makes a fresh layout node.
 */
package unnamed;

/**
 * A name of the node setters (see NodeSetters). Its files keep the node constructor in a
 * ComposableLambda-typed slot, so nodeFactory here is a ComposableLambda that also creates nodes;
 * the other fields are the setters under this file's names.
 */
public final class ComposeNodes extends NodeSetters {
    /**
     * Every constructor alias below refers to this one instance, so identity comparisons between
     * them hold.
     */
    public static final NodeFactoryLambda nodeFactory = new NodeFactoryLambda();
    public static final NodeFactoryLambda Constructor = nodeFactory;
    public static final NodeFactoryLambda COMPOSABLE_BLOCK = nodeFactory;
    public static final NodeFactoryLambda b = nodeFactory;
    /**
     * The setter aliases map onto four base setters; SetPainter and setFirst, for example, are
     * both SET_MEASURE_RULE, so using either sets the measure rule.
     */
    public static final LayoutNodeSetter SetPainter = SET_MEASURE_RULE;
    public static final LayoutNodeSetter SET_PAINTER = SET_MEASURE_RULE;
    public static final LayoutNodeSetter setFirst = SET_MEASURE_RULE;
    public static final LayoutNodeSetter f = SET_MEASURE_RULE;
    public static final LayoutNodeSetter SetCompositionScope = SET_LOCALS;
    public static final LayoutNodeSetter SET_SCOPE = SET_LOCALS;
    public static final LayoutNodeSetter e = SET_LOCALS;
    public static final LayoutNodeSetter SetCompositeKeyHash = SET_HASH;
    public static final LayoutNodeSetter NODE_REF = SET_HASH;
    public static final LayoutNodeSetter g = SET_HASH;
    public static final LayoutNodeSetter SetModifier = SET_MODIFIER;
    public static final LayoutNodeSetter d = SET_MODIFIER;

    private ComposeNodes() {
    }

    /** The layout node constructor as a composable lambda: invoke() makes a new LayoutNode2. */
    public static final class NodeFactoryLambda extends ComposableLambda implements NodeConstructor, NodeFactoryAlias {
        NodeFactoryLambda() {
            // Key 0 and no block are given; only the no-argument invoke is overridden.
            super(0, null, false);
        }

        @Override
        public Object invoke() {
            return new LayoutNode2();
        }
    }
}
