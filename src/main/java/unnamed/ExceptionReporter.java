package unnamed;

public class ExceptionReporter extends CoroutineBase {
    @Override
    public final boolean handleException(Throwable th) {
        ExceptionHandling.handleCoroutineException(this.context, th);
        return true;
    }

    public ExceptionReporter(CoroutineContextRef coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
