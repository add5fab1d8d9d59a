/*
 * A base class for coroutine jobs built on kotlinx's JobSupport. Its final overrides route
 * JobSupport's hooks to plainly named methods that subclasses override: cancellationMessage,
 * onCompleted, handleException and nameString. Before onCompleted runs, a failed final state is
 * rewritten into a FailedResult, so subclasses see one failure type. As a context element, it
 * combines through Contexts.plus and removes itself only for its own key.
 */
package unnamed;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;

/**
 * The job state machine: kotlinx's JobSupport, with the hook names the Java coroutines use.
 * Parent and child jobs, cancellation and completion handlers are JobSupport's own.
 */
public abstract class JobCore extends JobSupport implements JobElement {
    /**
     * Passing false creates the job in JobSupport's new, not-yet-active state; passing true starts
     * it active.
     */
    public JobCore(boolean active) {
        super(active);
    }

    public final void attachParent(JobElement parent) {
        // Registers this job as a child of parent through initParentJob, so the parent's
        // cancellation reaches it; call it once, before the job starts its work.
        initParentJob(parent);
    }

    // Proposes the final state; returns ActivityLauncher.ALREADY_COMPLETING while children run.
    public final Object completeWith(Object proposedState) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedState);
    }

    public abstract String cancellationMessage();

    @Override
    protected final String cancellationExceptionMessage() {
        // Messages for the CancellationExceptions this job creates come from the subclass.
        return cancellationMessage();
    }

    // Called with the state after the body's result was accepted.
    public void onResumed(Object state) {
        // Forwards to JobSupport.afterCompletion with the same state.
        afterCompletion(state);
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        // Gives JobSupport's string form its name; the default is the simple class name, which is
        // empty for an anonymous class.
        return nameString();
    }

    // The final state: a FailedResult for a failure, otherwise the value.
    public void onCompleted(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        // Any CompletedExceptionally that is not already a FailedResult is rebuilt with the same
        // cause and handled flag, so onCompleted sees every failure as a FailedResult.
        if (state instanceof CompletedExceptionally && !(state instanceof FailedResult)) {
            CompletedExceptionally failure = (CompletedExceptionally) state;
            state = new FailedResult(failure.cause, failure.getHandled());
        }
        onCompleted(state);
    }

    // An exception thrown by a completion handler.
    public void handleException(CoroutineException exception) {
        // The default rethrows, so a handler failure propagates unless an override catches it.
        throw exception;
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        // Exceptions of any other type are wrapped with this job's string form in the message
        // before reaching the overridable handler.
        handleException(exception instanceof CoroutineException ? (CoroutineException) exception
                : new CoroutineException("Exception in completion handler of " + this, exception));
    }

    // Returns true when this job dealt with its own failure (a standalone coroutine reports it).
    public boolean handleException(Throwable exception) {
        // The default returns false, telling JobSupport that the failure was not dealt with here.
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
        // Removing this job's own key leaves the empty context; removing any other key returns
        // this job unchanged, because a job is a single context element.
        return getKey().equals(key) ? EmptyContext.INSTANCE : this;
    }
}
