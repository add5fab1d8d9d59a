/*
 * Future already completed with a fixed result: it always reports success and a null cause, and
 * getNow returns the result given at construction.
 */
package unnamed;

public final class CompletedSuccessFuture extends CompleteFutureBase {

    private final Object result;

    public CompletedSuccessFuture(TaskExecutor executor, Object result) {
        super(executor);
        this.result = result;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }

    @Override
    public Throwable cause() {
        return null;
    }

    @Override
    public Object getNow() {
        return result;
    }
}
