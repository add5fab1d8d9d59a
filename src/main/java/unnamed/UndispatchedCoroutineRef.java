/*
 * An interface that adds one method, n0, to CoroutineFrame; n0 takes a context and an old value.
 */
package unnamed;

/**
 * A coroutine started undispatched (kotlinx's UndispatchedCoroutine): it keeps the thread-context
 * state to restore when it completes; n0 saves it.
 */
public interface UndispatchedCoroutineRef extends CoroutineFrame {
    void n0(CoroutineContextOps context, Object oldValue);
}
