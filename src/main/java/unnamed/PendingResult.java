/*
 * One completion slot guarded by this object's monitor. completeWith sets result once and runs the
 * queued callbacks, while onComplete either queues a callback or runs it at once. then and combine
 * build new futures on top of these callbacks. Null is stored as NIL and failures as FailedResult,
 * so a null result always means pending. Whichever of f, completeExceptionally or cancel comes
 * first wins, and later calls return false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.function.BiConsumer;

/**
 * A future as the compiled code names it (the flattened CompletableFuture): the MQTT client's
 * disconnect result, a reconnect condition, a delayed completion. result is null while pending,
 * then the value (NIL for a null value) or a FailedResult carrying the failure.
 */
public class PendingResult implements CompletableResult {
    /** A completed null value. */
    public static final Object NIL = new Object();
    /** Whether the common pool may run async steps (CompletableFuture's own rule). */
    public static final boolean inlineAllowed = ForkJoinPool.getCommonPoolParallelism() > 1;
    /** Where async steps run when the common pool can't: a new thread per task. */
    public static final Executor fallbackExecutor = task -> new Thread(task).start();

    public volatile Object result;
    private final List<Runnable> callbacks = new ArrayList<>();

    public PendingResult() {
    }

    /** Already completed with result in its stored form (a value, NIL or a FailedResult). */
    public PendingResult(Object result) {
        this.result = result;
    }

    /** Completes with value (complete); false when already completed. */
    public boolean f(Object value) {
        // Storing NIL keeps result non-null, so f(null) still counts as completion.
        return completeWith(value == null ? NIL : value);
    }

    public boolean completeExceptionally(Throwable failure) {
        return completeWith(new FailedResult(failure));
    }

    public boolean cancel() {
        return completeWith(new FailedResult(new CancellationException()));
    }

    private boolean completeWith(Object stored) {
        List<Runnable> toRun;
        synchronized (this) {
            // Checked under the lock so two completers can never both win.
            if (result != null) {
                return false;
            }
            result = stored;
            // Callbacks are copied and run only after the lock is released. A callback that
            // registers another one on this future therefore sees the result and runs it at once
            // instead of queuing it.
            toRun = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Runnable callback : toRun) {
            callback.run();
        }
        return true;
    }

    /** Runs callback once completed (at once when already so). */
    private void onComplete(Runnable callback) {
        synchronized (this) {
            // Registering under the lock pairs with completeWith. A callback is either queued
            // before completion and run by the completer, or it sees the result and runs here,
            // never both and never neither.
            if (result == null) {
                callbacks.add(callback);
                return;
            }
        }
        callback.run();
    }

    /** Runs callback once completed (at once when already so). */
    public void addCallback(Runnable callback) {
        onComplete(callback);
    }

    /** whenComplete, on executor when one is given. */
    public PendingResult setCallback(Executor executor, BiConsumer<Object, ? super Throwable> action) {
        return then(executor, action);
    }

    /**
     * A future completing like this one once action has seen the outcome (value, failure), on
     * executor if given; a failure of action itself fails it when this one succeeded.
     */
    public PendingResult then(Executor executor, BiConsumer<Object, ? super Throwable> action) {
        PendingResult next = new PendingResult();
        onComplete(() -> {
            Runnable step = () -> {
                Object stored = result;
                Throwable failure = stored instanceof FailedResult ? ((FailedResult) stored).cause : null;
                try {
                    // action gets (value, null) on success and (null, cause) on failure; a stored
                    // NIL reaches it as null.
                    action.accept(failure != null || stored == NIL ? null : stored, failure);
                } catch (Throwable t) {
                    // If action throws after a failure, next keeps the original failure; if it
                    // throws after a success, next fails with the thrown t.
                    next.completeWith(failure != null ? stored : new FailedResult(t));
                    return;
                }
                next.completeWith(stored);
            };
            if (executor == null) {
                step.run();
            } else {
                executor.execute(step);
            }
        });
        return next;
    }

    /** Completes when all of sources[lo..hi] have completed; with the first failure, if any. */
    public static PendingResult combine(PendingResult[] sources, int lo, int hi) {
        PendingResult all = new PendingResult();
        // Counts down once per source, so lo 2 and hi 4 waits for three completions. With hi below
        // lo, no source registers and all never completes.
        int[] left = {hi - lo + 1};
        Object[] failure = {null};
        for (int i = lo; i <= hi; i++) {
            PendingResult source = sources[i];
            source.onComplete(() -> {
                boolean last;
                synchronized (left) {
                    // The failure that completes first wins, not the one at the lowest index. For
                    // example, if source 3 fails before source 1, the result carries source 3's
                    // failure.
                    if (failure[0] == null && source.result instanceof FailedResult) {
                        failure[0] = source.result;
                    }
                    last = --left[0] == 0;
                }
                if (last) {
                    all.completeWith(failure[0] != null ? failure[0] : NIL);
                }
            });
        }
        return all;
    }
}
