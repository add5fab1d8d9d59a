package unnamed;

/** Another name for {@link CoroutineContext2}. */
public interface CoroutineContextRef extends kotlin.coroutines.CoroutineContext {
}
