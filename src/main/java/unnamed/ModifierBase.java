/*
 * Implementations supply the two folds and the two tests. then joins two chains into one, and f is
 * another name for then.
 */
package unnamed;

/**
 * A modifier: an ordered, immutable chain of elements that decorate a layout node. This is the
 * widest of the modifier names; ModifierChain, Modifier, UiModifier and ComposeModifier narrow it in
 * that order, and every modifier object is a ComposeModifier.
 */
public interface ModifierBase {
    /** Folds the elements from the outermost to the innermost. */
    Object foldIn(Object initial, Function2 operation);

    /** Folds the elements from the innermost to the outermost. */
    Object foldOut(Object initial, Function2 operation);

    /** True when any element matches. */
    boolean any(CallbackConsumer predicate);

    /** True when every element matches. */
    boolean all(CallbackConsumer predicate);

    /** This modifier followed by other; the empty modifier on either side is dropped. */
    default ComposeModifier then(ModifierBase other) {
        // Identity check against the shared empty modifier: appending it returns this unchanged.
        // The cast relies on every modifier object being a ComposeModifier.
        if (other == ModifierRoot.INSTANCE) {
            return (ComposeModifier) this;
        }
        // Otherwise a CombinedModifier holds this and other in that order.
        return new CombinedModifier(this, other);
    }

    default ComposeModifier f(ModifierBase other) {
        return then(other);
    }
}
