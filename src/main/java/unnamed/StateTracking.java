/*
 * Keeps three shared registries that connect state reads to the code that reacts to writes. First,
 * a per-thread stack of read observers: the top entry gets each read. Second, a global list of
 * write observers. Third, a weak map from each state to the restart scopes that read it. A write
 * invalidates that state's scopes and then notifies every write observer. Reads only reach the
 * registry through recordRead, and forgetReads removes them, so scopes stay registered for a state
 * until forgetReads drops them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * Read and write observation of snapshot state. A state object calls readState on every read and
 * stateWritten after a change. Restart scopes that read a state during composition are invalidated
 * when it is written; other observers (measure passes, snapshotFlow) register through
 * pushReadObserver / addWriteObserver.
 */
public final class StateTracking {
    /**
     * Each thread has its own stack, so observers pushed during one thread's pass never see reads
     * made on another thread.
     */
    private static final ThreadLocal<ArrayList<Consumer<Object>>> READ_OBSERVERS = ThreadLocal.withInitial(ArrayList::new);
    /**
     * Guarded by the class lock in every method that touches it, like the readers map.
     */
    private static final List<Consumer<Object>> WRITE_OBSERVERS = new ArrayList<>();
    // state -> restart scopes that read it (weak on the state)
    private static final WeakHashMap<Object, Set<RestartScope>> READERS = new WeakHashMap<>();

    private StateTracking() {
    }

    /**
     * Only the innermost observer gets the read; outer ones are shadowed until it is popped. With
     * an empty stack the read goes unobserved.
     */
    public static void readState(Object state) {
        ArrayList<Consumer<Object>> observers = READ_OBSERVERS.get();
        if (!observers.isEmpty()) {
            Consumer<Object> top = observers.get(observers.size() - 1);
            if (top != null) {
                top.accept(state);
            }
        }
    }

    public static void stateWritten(Object state) {
        List<RestartScope> scopes;
        List<Consumer<Object>> writers;
        // Both collections are copied under the lock and the callbacks run outside it. A scope or
        // observer can then register or unregister during the loops without a
        // ConcurrentModificationException and without holding the lock.
        synchronized (StateTracking.class) {
            Set<RestartScope> set = READERS.get(state);
            scopes = set == null ? Collections.emptyList() : new ArrayList<>(set);
            writers = new ArrayList<>(WRITE_OBSERVERS);
        }
        // Scopes are invalidated before any write observer is told. The map entry is kept, so a
        // later write invalidates the same scopes again unless forgetReads ran.
        for (RestartScope scope : scopes) {
            scope.invalidate();
        }
        for (Consumer<Object> writer : writers) {
            writer.accept(state);
        }
    }

    /** Reads made on this thread go to observer until popReadObserver; null hides reads. */
    public static void pushReadObserver(Consumer<Object> observer) {
        READ_OBSERVERS.get().add(observer);
    }

    /**
     * Must pair with an earlier push on the same thread; on an empty stack the remove throws
     * IndexOutOfBoundsException.
     */
    public static void popReadObserver() {
        ArrayList<Consumer<Object>> observers = READ_OBSERVERS.get();
        observers.remove(observers.size() - 1);
    }

    /**
     * Gives null both when nothing is pushed and when a null (read-hiding) entry is on top.
     */
    public static Consumer<Object> currentReadObserver() {
        ArrayList<Consumer<Object>> observers = READ_OBSERVERS.get();
        return observers.isEmpty() ? null : observers.get(observers.size() - 1);
    }

    public static void addWriteObserver(Consumer<Object> observer) {
        synchronized (StateTracking.class) {
            WRITE_OBSERVERS.add(observer);
        }
    }

    public static void removeWriteObserver(Consumer<Object> observer) {
        synchronized (StateTracking.class) {
            WRITE_OBSERVERS.remove(observer);
        }
    }

    /**
     * The set is identity-based, so a scope is held once per state no matter how often it reads
     * it, even if its equals is overridden.
     */
    static void recordRead(RestartScope scope, Object state) {
        synchronized (StateTracking.class) {
            READERS.computeIfAbsent(state, k -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
        }
    }

    /**
     * States with no entry and scopes not in a set are skipped; an emptied set is left in the map.
     */
    static void forgetReads(RestartScope scope, Iterable<Object> states) {
        synchronized (StateTracking.class) {
            for (Object state : states) {
                Set<RestartScope> set = READERS.get(state);
                if (set != null) {
                    set.remove(scope);
                }
            }
        }
    }
}
