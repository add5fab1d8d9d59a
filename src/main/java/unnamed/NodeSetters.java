/*
 * Holds one layout-node factory and five property setters as static singletons. Every other name
 * that callers use is bound to those same objects. CONSTRUCTOR builds a fresh LayoutNode2 on each
 * invoke, and each setter is a LayoutNodeSetter keyed by one property constant. Because the
 * aliases share instances, a reference comparison such as setPolicy == SET_MEASURE_RULE holds.
 */
package unnamed;

/**
 * The layout node's constructor and setters (ComposeUiNode's Constructor and Set* blocks) under
 * every name the callers use; ComposeNodes, UiNodeSetters and UiNodeCompanion inherit them.
 */
public class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor() {
        @Override
        public Object invoke() {
            // Nothing is cached, so two invocations return two distinct nodes.
            return new LayoutNode2();
        }
    };
    /**
     * The five setters differ only in the constant passed to LayoutNodeSetter.
     */
    public static final LayoutNodeSetter SET_MEASURE_RULE = new LayoutNodeSetter(LayoutNodeSetter.MEASURE_POLICY);
    public static final LayoutNodeSetter SET_LOCALS = new LayoutNodeSetter(LayoutNodeSetter.LOCALS);
    public static final LayoutNodeSetter SET_HASH = new LayoutNodeSetter(LayoutNodeSetter.KEY_HASH);
    public static final LayoutNodeSetter SET_MODIFIER = new LayoutNodeSetter(LayoutNodeSetter.MODIFIER);
    public static final LayoutNodeSetter SET_COMPOSITION_CONTEXT = new LayoutNodeSetter(LayoutNodeSetter.COMPOSITION_CONTEXT);

    /**
     * Aliases must stay below the fields they copy. Static fields initialise in text order, so an
     * alias placed above its source would read null.
     */
    public static final NodeConstructor constructor = CONSTRUCTOR;
    public static final NodeConstructor nodeFactory = CONSTRUCTOR;
    public static final NodeConstructor NODE_FACTORY = CONSTRUCTOR;
    public static final NodeConstructor nodeConstructor = CONSTRUCTOR;
    public static final LayoutNodeSetter SET_MEASURE_POLICY = SET_MEASURE_RULE;
    public static final LayoutNodeSetter setMeasurePolicy = SET_MEASURE_RULE;
    public static final LayoutNodeSetter SET_POLICY = SET_MEASURE_RULE;
    public static final LayoutNodeSetter setPolicy = SET_MEASURE_RULE;
    public static final LayoutNodeSetter setModifier = SET_MODIFIER;
    public static final LayoutNodeSetter setLocals = SET_LOCALS;
    public static final LayoutNodeSetter setLocalMap = SET_LOCALS;
    public static final LayoutNodeSetter setCompositionLocalMap = SET_LOCALS;
    public static final LayoutNodeSetter SET_LOCAL_MAP = SET_LOCALS;
    public static final LayoutNodeSetter SET_COMPOSITION_LOCALS = SET_LOCALS;
    public static final LayoutNodeSetter setHash = SET_HASH;
    public static final LayoutNodeSetter setKeyHash = SET_HASH;
    public static final LayoutNodeSetter SET_KEY_HASH = SET_HASH;
    public static final LayoutNodeSetter setCompositeKeyHash = SET_HASH;
    public static final LayoutNodeSetter SET_COMPOSITE_KEY_HASH = SET_HASH;
    public static final LayoutNodeSetter SET_COMPOUND_HASH = SET_HASH;
    public static final LayoutNodeSetter setCompositionContext = SET_COMPOSITION_CONTEXT;

    /**
     * The constructor is package-private, so subclasses in this package can extend the class and
     * code outside the package can neither construct nor subclass it.
     */
    NodeSetters() {
    }

    /**
     * Declared after CONSTRUCTOR, so it holds the same factory even though it sits at the end.
     */
    public static final NodeConstructor factory = CONSTRUCTOR;
}
