package unnamed;

/** Key of a coroutine-context element: Kotlin's CoroutineContext.Key. */
public interface CoroutineKey extends kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element> {
}
