package unnamed;

/**
 * A coroutine context under its short name: n is fold (operation first), h is plus, i is get.
 * {@link CoroutineContext2} is the full name.
 */
public interface uj0 extends kotlin.coroutines.CoroutineContext {
    default Object n(Function2Alias operation, Object initial) {
        return fold(initial, (acc, element) -> operation.h(acc, element));
    }

    default uj0 h(uj0 context) {
        return Contexts.plus(Contexts.of(this), context);
    }

    @SuppressWarnings("unchecked")
    default kotlin.coroutines.CoroutineContext.Element i(kotlin.coroutines.CoroutineContext.Key<?> key) {
        return get((kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>) key);
    }
}
