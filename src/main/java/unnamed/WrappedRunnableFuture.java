/*
 * Adapts a Runnable to AbstractTaskFuture: runTask runs it and reports true, getResult always
 * returns null, and toString appends the wrapped task.
 */
package unnamed;

import java.util.concurrent.RunnableFuture;

public final class WrappedRunnableFuture extends AbstractTaskFuture implements RunnableFuture {
    public final Runnable task;

    public WrappedRunnableFuture(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final Object getResult() {
        return null;
    }

    @Override
    public final boolean runTask() {
        // An exception thrown by the task propagates out of runTask before true is returned.
        this.task.run();
        return true;
    }

    @Override
    public final String toString() {
        return super.toString() + "[Wrapped task = " + String.valueOf(this.task) + "]";
    }
}
