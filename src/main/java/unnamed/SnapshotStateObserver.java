/*
 * Tracks which scopes read which states and turns batches of changed states into per-scope
 * callbacks, in two steps. observe builds the state-to-scope index. c takes whatever change sets
 * were left in b, swapping it to null, and collects the scopes those states touch into
 * invalidated. sendNotifications then copies and clears invalidated and calls each scope's
 * onChanged. The maps and the invalidated set are guarded by this object's monitor, while b is
 * swapped atomically without it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A snapshot state observer (Compose's SnapshotStateObserver): scopes record
 * the states they read; applied changes pile up in b (a Set, or a List of Sets) until c() drains
 * them into the scopes they invalidate; a is the executor that later runs the notifications.
 */
public class SnapshotStateObserver {
    public final CallbackConsumer a;
    public final AtomicReference b = new AtomicReference();
    // state -> scopes that read it; scope -> what to call when one of its states changed.
    final Map<Object, Set<Object>> scopesByState = new HashMap<>();
    final Map<Object, CallbackConsumer> onChangedByScope = new HashMap<>();
    /**
     * Insertion-ordered, so scopes are notified in the order they were first invalidated, and a
     * scope hit by several states appears once.
     */
    final Set<Object> invalidated = new LinkedHashSet<>();

    public SnapshotStateObserver(CallbackConsumer onChangedExecutor) {
        this.a = onChangedExecutor;
    }

    /** Records that scope read state; onChanged gets the scope when that state changes. */
    public synchronized void observe(Object scope, Object state, CallbackConsumer onChanged) {
        scopesByState.computeIfAbsent(state, key -> new LinkedHashSet<>()).add(scope);
        // One callback per scope, so observing the same scope again replaces its earlier
        // onChanged.
        onChangedByScope.put(scope, onChanged);
    }

    /** Takes the pending change sets; true when any of them invalidated an observed scope. */
    public boolean c() {
        // getAndSet takes the whole pending batch in one step, so each batch is drained by only
        // one caller.
        Object pending = b.getAndSet(null);
        if (pending == null) {
            return false;
        }
        List<Collection> sets = new ArrayList<>();
        if (pending instanceof Set) {
            sets.add((Set) pending);
        } else {
            for (Object each : (List) pending) {
                sets.add((Collection) each);
            }
        }
        boolean any = false;
        synchronized (this) {
            for (Collection changed : sets) {
                for (Object state : changed) {
                    Set<Object> scopes = scopesByState.get(state);
                    // addAll is true only when some scope was not yet invalidated, so states read
                    // solely by already-invalidated scopes leave any false.
                    if (scopes != null && invalidated.addAll(scopes)) {
                        any = true;
                    }
                }
            }
        }
        return any;
    }

    /** Calls each invalidated scope's onChanged once, then forgets them. */
    void sendNotifications() {
        List<Object> scopes;
        synchronized (this) {
            scopes = new ArrayList<>(invalidated);
            invalidated.clear();
        }
        // Each onChanged is looked up under the lock but invoked outside it, so callbacks run
        // without this loop holding the monitor.
        for (Object scope : scopes) {
            CallbackConsumer onChanged;
            synchronized (this) {
                onChanged = onChangedByScope.get(scope);
            }
            if (onChanged != null) {
                onChanged.invoke(scope);
            }
        }
    }
}
