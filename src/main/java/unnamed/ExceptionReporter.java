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

    /** Completes this coroutine: normally when error is null, else with error. */
    public void report(Throwable error) {
        resumeWith(error == null ? Unit.INSTANCE : kotlin.ResultKt.createFailure(error));
    }
}
