package unnamed;

/** Another name for {@link CoroutineContext2}. */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
