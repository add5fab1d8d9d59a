/*
 * Holds a three-argument factory as a modifier element; the class only stores the function and
 * does nothing with it itself.
 */
package unnamed;

/**
 * A modifier element made by a composable factory (Modifier.composed): materialize calls
 * factory(Modifier, Composer, changed) where the modifier is set on a node.
 */
public final class ComposedModifier implements ModifierElement {
    public final kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory;

    public ComposedModifier(kotlin.jvm.functions.Function3<Object, Object, Object, Object> factory) {
        this.factory = factory;
    }
}
