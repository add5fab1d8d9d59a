/*
 * An implementation answers COROUTINE_SUSPENDED when it suspends and later resumes the given
 * continuation. The calling frame treats any other value as done.
 */
package unnamed;

/**
 * A body that runs in a coroutine scope of its own (ActionCoroutine block 11 opens the scope and
 * CoroutineScopeBodyFrame hands it here); a returns once the body and its children are done.
 */
public interface CoroutineScopeBody {
    Object a(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
