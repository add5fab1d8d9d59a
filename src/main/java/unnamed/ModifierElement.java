/*
 * A single element is a chain of one, so both folds call operation once and any and all give the
 * same answer. foldIn passes the accumulator first and foldOut passes the element first.
 */
package unnamed;

/** One element of a modifier chain (Modifier.Element): folding visits just this element. */
public interface ModifierElement extends ComposeModifier {
    @Override
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override
    default boolean any(CallbackConsumer predicate) {
        // The predicate must return a Boolean, because a null result fails on unboxing.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    default boolean all(CallbackConsumer predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
