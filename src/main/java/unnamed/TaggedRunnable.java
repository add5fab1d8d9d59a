/*
 * Drains a LimitedDispatcher's queue on one worker: it runs current, then takes the next task
 * until none is left, rechecking fairness after each task.
 */
package unnamed;

/**
 * Runnables told apart by kind. Kind 8: a LimitedDispatcher worker (kotlinx's
 * LimitedDispatcher.Worker), which runs queued tasks until the queue is empty and, after every
 * 16 tasks, hands itself back to the wrapped dispatcher so other work gets a turn.
 */
public final class TaggedRunnable implements Runnable {
    public final Object owner;
    public Runnable current;
    public final byte kind;

    public TaggedRunnable(Object owner, Runnable current, byte kind) {
        this.owner = owner;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public void run() {
        LimitedDispatcher dispatcher = (LimitedDispatcher) owner;
        int fairness = 0;
        while (true) {
            try {
                current.run();
            } catch (Throwable failure) {
                // A failing task goes to the coroutine exception handler with an empty context,
                // and the loop goes on, so one failure does not stop the queued tasks after it.
                ExceptionHandling.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, failure);
            }
            Runnable next = dispatcher.takeNextTask();
            // An empty queue ends the worker; redispatching itself is the only other way out.
            if (next == null) {
                return;
            }
            current = next;
            // fairness counts the tasks this run has taken. From 16 on, if the wrapped dispatcher
            // asks for a dispatch, the worker reposts itself with current already set to the next
            // task, so that task runs first when it resumes.
            if (++fairness >= 16 && dispatcher.dispatcher.isDispatchNeeded(dispatcher)) {
                dispatcher.dispatcher.dispatch((ExecutionContext) dispatcher, this);
                return;
            }
        }
    }
}
