/*
 * Exposes the empty coroutine context as the interface constant f.
 */
package unnamed;

/** The empty coroutine context; f is the instance (see EmptyContext). */
public interface EmptyCoroutineContextAlias extends CoroutineContext2 {
    EmptyCoroutineContextAlias f = EmptyContext.INSTANCE;
}
