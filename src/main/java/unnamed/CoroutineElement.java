/*
 * Makes a single element act as a whole context. Lookup and removal compare the given key with the
 * element's own getKey() using equals. fold visits the element exactly once, and plus is left to
 * Contexts.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** One element of a coroutine context: a context holding only itself under its key. */
public interface CoroutineElement extends CoroutineContext2, CoroutineContext.Element {
    @SuppressWarnings("unchecked")
    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return getKey().equals(key) ? (E) this : null;
    }

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        // Removing its own key leaves the shared empty context; any other key leaves the element
        // unchanged.
        return getKey().equals(key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return Contexts.plus(this, context);
    }
}
