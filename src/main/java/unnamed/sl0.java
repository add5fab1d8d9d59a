package unnamed;

/**
 * A body that runs in a coroutine scope of its own (ActionCoroutine block 11 opens the scope and
 * rl0 hands it here); a returns once the body and its children are done.
 */
public interface sl0 {
    Object a(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
