/*
 * Three abstract factories and no state: each subclass decides how promises and already-completed
 * futures are made.
 */
package unnamed;

/** An event executor's future factories (Netty's AbstractEventExecutor) as the resolvers use them. */
public abstract class AbstractEventExecutor {
    public abstract ResolvePromise newPromise();

    public abstract ResultFuture newSucceededFuture(Object result);

    public abstract ResultFuture newFailedFuture(Throwable cause);
}
