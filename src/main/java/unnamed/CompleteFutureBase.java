/*
 * Abstract base for already-completed Netty futures, bound to the TaskExecutor that it passes to
 * the superclass constructor.
 */
package unnamed;

import io.netty.util.concurrent.CompleteFuture;

/** A future completed at creation (Netty's CompleteFuture). */
public abstract class CompleteFutureBase extends CompleteFuture<Object> {
    protected CompleteFutureBase(TaskExecutor executor) {
        super(executor);
    }
}
