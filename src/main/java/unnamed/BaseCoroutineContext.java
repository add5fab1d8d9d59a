package unnamed;

/** Another name for {@link CoroutineContext2}. */
public interface BaseCoroutineContext extends kotlin.coroutines.CoroutineContext {
}
