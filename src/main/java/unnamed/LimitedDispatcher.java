/*
 * Runs tasks on a wrapped dispatcher with at most parallelism of them active at once. dispatch
 * queues every runnable, and only when a worker slot is free does it reserve one and send a
 * TaggedRunnable to the wrapped dispatcher. Delay and timeout calls go to the wrapped dispatcher
 * if it supports delays, otherwise to MAIN_DISPATCHER. The worker count is read through an Unsafe
 * field offset and changed through the field updater, and slots are reserved and released under
 * lock.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends TaskDispatcher implements DelaySupport {
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
    /**
     * Computed in the static block; if the field lookup fails, the throwable is rethrown unchecked
     * and class initialization fails.
     */
    public static final long RUNNING_WORKERS_OFFSET;
    private volatile int runningWorkers$volatile;
    public final TaskDispatcher dispatcher;
    public final int parallelism;
    public final DelaySupport delegate;
    public final TaskQueue queue;
    public final Object lock;

    static {
        try {
            Field declaredField = LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile");
            RUNNING_WORKERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(declaredField);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public LimitedDispatcher(TaskDispatcher taskDispatcher, int i) {
        DelaySupport delay;
        this.dispatcher = taskDispatcher;
        this.parallelism = i;
        if (taskDispatcher instanceof DelaySupport) {
            delay = (DelaySupport) taskDispatcher;
        } else {
            delay = null;
        }
        DelaySupport delay2 = delay;
        this.delegate = delay == null ? MainDispatchers.MAIN_DISPATCHER : delay2;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, PendingContinuation continuation) {
        this.delegate.scheduleResumeAfterDelay(j, continuation);
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long j, Runnable runnable, ExecutionContext coroutineContext) {
        return this.delegate.invokeOnTimeout(j, runnable, coroutineContext);
    }

    @Override
    public final void dispatch(ExecutionContext coroutineContext, Runnable runnable) {
        // The task is queued before the count is checked, so a running worker can still find it
        // even when no new worker starts.
        this.queue.addLast(runnable);
        // Unlocked fast check; acquireWorker repeats the check under the lock before reserving.
        if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) >= this.parallelism) {
            return;
        }
        if (!acquireWorker()) {
            return;
        }
        Runnable runnableTakeNextTask = takeNextTask();
        // A null result means the queue emptied and the reserved slot was already released.
        if (runnableTakeNextTask == null) {
            return;
        }
        TaggedRunnable worker = new TaggedRunnable(this, runnableTakeNextTask, (byte) 8);
        this.dispatcher.dispatch(this, worker);
    }

    public final Runnable takeNextTask() {
        while (true) {
            Runnable runnable = (Runnable) this.queue.removeFirstOrNull();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                // The slot is released under the lock, and then the queue is checked again. A task
                // added after the poll by a dispatch that saw the count full would otherwise be
                // left with no worker, so the slot is retaken and the loop polls again.
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    public final boolean acquireWorker() {
        synchronized (this.lock) {
            // Example: with parallelism 2 and two running workers, no slot is reserved and false
            // is returned.
            if (UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) >= this.parallelism) {
                return false;
            }
            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            return true;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
