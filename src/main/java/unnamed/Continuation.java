/*
 * Joins the continuation interfaces and narrows getContext's return type to CoroutineContext2 for
 * Java callers.
 */
package unnamed;

/**
 * The Java side of a continuation. It is a kotlin.coroutines.Continuation; its context is always
 * a {@link CoroutineContext2}.
 */
public interface Continuation extends ContinuationHandle, CoroutineContinuation {
    @Override
    CoroutineContext2 getContext();
}
