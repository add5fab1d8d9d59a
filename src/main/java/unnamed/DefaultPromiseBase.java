/*
 * executor() casts the base class's executor back to the TaskExecutor this constructor requires,
 * which saves subclasses from making the cast.
 */
package unnamed;

/** A future completed at creation whose executor is a {@link TaskExecutor} (Netty's CompleteFuture). */
public abstract class DefaultPromiseBase extends CompleteFutureBase {
    protected DefaultPromiseBase(TaskExecutor executor) {
        super(executor);
    }

    @Override
    protected TaskExecutor executor() {
        return (TaskExecutor) super.executor();
    }
}
