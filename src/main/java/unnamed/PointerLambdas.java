/*
 * Each instance is fixed at construction to one kind and four captured values. invoke ignores
 * composer and changed and appends a new element to the incoming modifier.
 */
package unnamed;

/**
 * Composed-modifier factories for pointer input, chosen by kind; called as
 * factory(modifier, composer, changed). Kind 1: a draggable along the given axis with the given
 * start and stop callbacks.
 */
public final class PointerLambdas implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final Object source;
    private final Object axis;
    private final Object first;
    private final Object second;
    private final int kind;

    public PointerLambdas(Object source, Object axis, Object first, Object second, int kind) {
        this.source = source;
        this.axis = axis;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        if (kind == 1) {
            // first and second become the drag's start and stop callbacks. A value of the wrong
            // type fails with ClassCastException here, not at construction.
            return ((ModifierBase) modifier).then(new DragPointerElement((ModifierSource) source, (ScrollAxis) axis,
                    (CallbackConsumer) first, (CallbackConsumer) second));
        }
        // Any kind other than 1 has no factory and fails when invoked.
        throw new IllegalStateException("PointerLambdas kind " + kind);
    }
}
