/*
 * Interface fields are implicitly static and final, so every implementer shares this one
 * EMPTY_CONTEXT object.
 */
package unnamed;

/**
 * A coroutine dispatcher under another name (every TaskDispatcher is one). EMPTY_CONTEXT is the
 * empty coroutine context that callers pass when they add nothing to a context.
 */
public interface Dispatcher {
    CoroutineContext EMPTY_CONTEXT = EmptyContext.INSTANCE;
}
