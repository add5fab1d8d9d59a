package unnamed;

/**
 * A coroutine whose block was dispatched (kotlinx's DispatchedCoroutine): the search for an
 * undispatched producer stops at it.
 */
public interface DispatchedCoroutineMarker extends CoroutineFrame {
}
