/*
 * Each short-named call ends in one of Kotlin's own context operations. n wraps the Function2Alias
 * in a lambda that fold calls once per element. h converts this through Contexts.of before adding
 * the other context. i only widens the key's type for get, which answers null when nothing
 * matches.
 */
package unnamed;

/**
 * A coroutine context: n is fold (operation first), h is plus, i is get.
 * {@link CoroutineContext2} is the full name.
 */
public interface CoroutineContextOps extends kotlin.coroutines.CoroutineContext {
    default Object n(Function2Alias operation, Object initial) {
        return fold(initial, (acc, element) -> operation.h(acc, element));
    }

    default CoroutineContextOps h(CoroutineContextOps context) {
        return Contexts.plus(Contexts.of(this), context);
    }

    @SuppressWarnings("unchecked")
    default kotlin.coroutines.CoroutineContext.Element i(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return get((kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>) key);
    }
}
