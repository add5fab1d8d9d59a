/*
 * Base for a job that is also its own continuation and coroutine scope. The constructor attaches
 * it to the parent job found in the given context and builds its own context from that context
 * plus itself. startCoroutine runs a block in one of four modes chosen by ordinal. Results arrive
 * through resumeWith, which completes the job and calls onResumed unless completion is already
 * under way. The final state reaches onCompleted, which calls onCancelled or onSuccess; subclasses
 * override these two hooks.
 */
package unnamed;

public abstract class CoroutineJobBase extends JobCore implements Resumable, TaskScope {
    public final CoroutineContext2 context;

    public CoroutineJobBase(CoroutineContext2 parentContext, boolean initParentJob) {
        super(initParentJob);
        // The parent is looked up in the incoming context, because this.context is not built until
        // the next line.
        attachParent((JobElement) parentContext.get(Empty.jobKey));
        // getContext and getCoroutineContext both return this combined context.
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final CoroutineContext2 getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failure becomes a FailedResult with the handled flag false; any other value completes
        // the job as it is.
        Throwable exception = Results.exceptionOf(obj);
        Object state = completeWith(exception != null ? new FailedResult(exception, false) : obj);
        // ALREADY_COMPLETING means completion is already in progress, so onResumed is skipped.
        if (state == ActivityLauncher.ALREADY_COMPLETING) {
            return;
        }
        onResumed(state);
    }

    public final void startCoroutine(StartMode startMode, CoroutineJobBase act,
                                     BinaryAction block) {
        // Ordinal 0 starts the block cancellably; 1 does nothing yet; 2 creates and intercepts a
        // coroutine, then resumes it with unit; 3 runs the block now on the calling thread; any
        // other ordinal reaches unreachable.
        int ordinal = startMode.ordinal();
        if (ordinal == 0) {
            ArrayToArrayHelper.startCancellable(block, act, this);
            return;
        }
        if (ordinal == 1) {
            // lazy start: nothing runs until the job is started
            return;
        }
        if (ordinal == 2) {
            block.getClass();
            ComposeUtils2.intercepted(ComposeUtils2.createCoroutine(act, this, block)).resumeWith(UnitValue.INSTANCE);
        } else if (ordinal != 3) {
            TypedDispatcher.unreachable();
        } else {
            Object obj;
            try {
                CoroutineContext2 coroutineContext = this.context;
                // The thread context is switched only for the block call and restored in finally,
                // even when the block throws.
                Object previous = ListFactory.updateThreadContext(coroutineContext, null);
                try {
                    if (block instanceof ContinuationBase) {
                        // Blocks of type ContinuationBase are checked for arity 2 and invoked
                        // directly; all others go through callWithContinuation.
                        ListFactory.checkArity(2, block);
                        obj = block.invoke(act, this);
                    } else {
                        obj = ComposeUtils2.callWithContinuation(block, act, this);
                    }
                } finally {
                    ListFactory.restoreThreadContext(coroutineContext, previous);
                }
            } catch (Throwable th) {
                resumeWith(new ResultFailure(th));
                return;
            }
            // A suspended block resumes this continuation itself later, so only a direct result
            // completes the job here.
            if (obj != SuspendMarker.COROUTINE_SUSPENDED) {
                resumeWith(obj);
            }
        }
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final void onCompleted(Object obj) {
        // A FailedResult goes to onCancelled with its cause and handled flag; any other value
        // counts as success.
        if (obj instanceof FailedResult) {
            FailedResult failedResult = (FailedResult) obj;
            onCancelled(failedResult.cause, failedResult.isHandled());
        } else {
            onSuccess(obj);
        }
    }

    @Override
    public final void handleException(CoroutineException exception) {
        // Exceptions are reported together with this job's own context.
        CharUtils.reportException(this.context, exception);
    }
}
