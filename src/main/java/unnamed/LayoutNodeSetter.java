/*
 * One class covers five setters, chosen by the kind given at construction. invoke casts the node
 * to LayoutNode2, routes the value to the matching setter, and always returns Unit.
 */
package unnamed;

/** The layout node's property setters, chosen by kind. */
public final class LayoutNodeSetter implements KeyHashSetter, SharedLambda {
    static final int MEASURE_POLICY = 1;
    static final int LOCALS = 2;
    static final int KEY_HASH = 3;
    static final int MODIFIER = 4;
    static final int COMPOSITION_CONTEXT = 5;

    private final int kind;

    LayoutNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayoutNode2 layoutNode = (LayoutNode2) node;
        switch (kind) {
            case MEASURE_POLICY -> layoutNode.setMeasurePolicy(value);
            case LOCALS -> layoutNode.setCompositionLocalMap(value);
            // The key hash arrives boxed as any Number and is narrowed with intValue.
            case KEY_HASH -> layoutNode.setCompositeKeyHash(((Number) value).intValue());
            case MODIFIER -> layoutNode.setModifier((ModifierBase) value);
            // The composition context is stored straight into the field, with no setter call.
            case COMPOSITION_CONTEXT -> layoutNode.compositionContext = value;
            // An unknown kind throws only when the setter is invoked, not at construction.
            default -> throw new IllegalStateException("Not a setter: " + kind);
        }
        return Unit.INSTANCE;
    }
}
