/*
 * The coroutine context that holds nothing: lookups find no element, folding yields the initial
 * value untouched, removing a key changes nothing, and adding a context builds one through
 * Contexts.of from the added context alone.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context without elements (Kotlin's EmptyCoroutineContext on the Java side). */
public final class EmptyContext implements unnamed.CoroutineContext, EmptyCoroutineContextAlias, java.io.Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The operation is never called, since there are no elements to fold over.
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Since this side is empty, the result rests only on the given context.
        return Contexts.of(context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
