/*
 * Maps Java-named context calls onto Kotlin's CoroutineContext operations. Each default method
 * casts or wraps its argument and passes it to the inherited Kotlin method or to Contexts.
 * minusKey wraps Kotlin's result back into a CoroutineContext2 through Contexts.of.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context: Kotlin's CoroutineContext, with the Java names for its operations
 * (get and minusKey by CoroutineKey, plus of another context, fold with the operation first).
 * Those names answer through Kotlin's operations; the implementations are EmptyContext,
 * CombinedCoroutineContext and the elements.
 */
public interface CoroutineContext2 extends CoroutineContextRef, BaseCoroutineContext, ExecutionContext, CoroutineContextOps {
    /**
     * A CoroutineKey is already a Kotlin key, so this is Kotlin's get: null when no element has
     * the key, and a ClassCastException when the found element is not a CoroutineElement.
     */
    default CoroutineElement get(CoroutineKey key) {
        return (CoroutineElement) get((CoroutineContext.Key<?>) key);
    }

    // The context's job as a JobElement (see ParentJobKey).
    default JobElement get(ParentJobKey key) {
        return key.find(this);
    }

    default CoroutineContext2 minusKey(CoroutineKey key) {
        return Contexts.of(minusKey((CoroutineContext.Key<?>) key));
    }

    default CoroutineContext2 plus(CoroutineContext2 context) {
        return Contexts.plus(this, context);
    }

    // Adds one element, replacing one of the same key.
    default CoroutineContext2 combine(CoroutineElement element) {
        return Contexts.plus(this, element);
    }

    /**
     * Only the argument order is swapped. The operation must also be Kotlin's Function2, or the
     * cast throws.
     */
    @SuppressWarnings("unchecked")
    default Object fold(Function2 operation, Object initial) {
        return fold(initial, (kotlin.jvm.functions.Function2<Object, Element, Object>) (Object) operation);
    }
}
