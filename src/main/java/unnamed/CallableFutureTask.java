package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends InterruptibleTaskBase implements RunnableFuture {
    public Object result;
    public final Callable task;

    /**
     * The task result is produced through the interruptible task base. call() runs the wrapped
     * Callable and stores its return value in result, which getResult() returns.
     */
    public CallableFutureTask(Callable callable) {
        // getClass() throws NullPointerException for a null callable, so a null callable fails at
        // construction rather than at run time.
        callable.getClass();
        this.task = callable;
    }

    @Override
    public final boolean call() {
        try {
            this.result = this.task.call();
            return true;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e2) {
            // Checked exceptions are wrapped in a RuntimeException. Unchecked ones are rethrown
            // unchanged by the catch clause above.
            throw new RuntimeException(e2);
        }
    }

    @Override
    public final Object getResult() {
        return this.result;
    }

    @Override
    public final String toString() {
        return super.toString() + "[Wrapped task = " + this.task + "]";
    }
}
