/*
 * Gives each scope at most one one-shot watch. schedule runs the block while recording the states
 * it reads, then registers a write observer. On the first write to any of those states, the
 * observer unregisters itself and calls onChanged with the scope.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Observes the state reads of a block on behalf of a scope (SnapshotStateObserver.observeReads):
 * runs the block now, and when a state it read is written, calls onChanged with the scope once.
 * Observing a scope again replaces what was observed for it.
 */
public final class TimerDelegate {
    private final IdentityHashMap<Object, Consumer<Object>> observers = new IdentityHashMap<>();

    /** schedule under the name AndroidView's holder calls it by (observeReads). */
    public void observe(Object scope, CallbackConsumer onChanged, Object block) {
        schedule(scope, onChanged, block);
    }

    /** schedule under the name the coordinators' draw block and the seekable transitions call it by. */
    public void observeReads(Object scope, CallbackConsumer onChanged, Object block) {
        schedule(scope, onChanged, block);
    }

    public synchronized void schedule(Object scope, CallbackConsumer onChanged, Object block) {
        // Dropping the old observer first means a scope never holds two watches.
        Consumer<Object> previous = observers.remove(scope);
        if (previous != null) {
            StateTracking.removeWriteObserver(previous);
        }
        Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
        StateTracking.pushReadObserver(reads::add);
        try {
            ((Action) block).invoke();
        } finally {
            // Popping in finally keeps the read-observer stack balanced if the block throws; the
            // old watch is then already gone, and no new one is added.
            StateTracking.popReadObserver();
        }
        Consumer<Object> writeObserver = new Consumer<Object>() {
            @Override
            public void accept(Object state) {
                if (!reads.contains(state)) {
                    return;
                }
                // Under the lock, the identity check makes a replaced or already fired observer do
                // nothing, so onChanged runs at most once per schedule, after the lock is
                // released.
                synchronized (TimerDelegate.this) {
                    if (observers.get(scope) != this) {
                        return;
                    }
                    observers.remove(scope);
                }
                StateTracking.removeWriteObserver(this);
                onChanged.invoke(scope);
            }
        };
        // The observer is added only after the block has run, so the block's own writes never fire
        // it.
        observers.put(scope, writeObserver);
        StateTracking.addWriteObserver(writeObserver);
    }
}
