/*
 * Tracks, per thread, which StateSnapshot is current, and keeps StateTracking's read-observer
 * stack in step with it. Every path that makes a snapshot current pushes an observer (enter,
 * makeCurrent), and every path that ends one pops (either restoreCurrent). Calls must therefore
 * pair up in nesting order. A thread that has entered nothing sees GLOBAL from currentSnapshot but
 * null from current.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * The current state snapshot per thread (Compose's Snapshot companion). State here is not
 * isolated per snapshot: a snapshot carries the read observer in force while it is entered and
 * whether it has been disposed; writes reach the states at once and StateTracking tells their
 * readers.
 */
public final class Snapshots {
    /** The snapshot a thread runs in when it has entered none. */
    static final MutableStateSnapshot GLOBAL = new MutableStateSnapshot(null, null, null);
    /**
     * Null until a thread enters a snapshot, and restoring a null previous puts it back to null.
     */
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    private Snapshots() {
    }

    public static StateSnapshot currentSnapshot() {
        StateSnapshot snapshot = CURRENT.get();
        return snapshot != null ? snapshot : GLOBAL;
    }

    /** The snapshot entered on this thread, or null when none was (currentThreadSnapshot). */
    public static StateSnapshot current() {
        return CURRENT.get();
    }

    /** Makes a snapshot current that hides reads (makeCurrentNonObservable); returns it for restoreCurrent. */
    public static StateSnapshot makeCurrent(StateSnapshot previous) {
        // The hidden snapshot has previous as parent and no observer, and a null observer is
        // pushed, so reads made while it is current go unreported.
        StateSnapshot hidden = new StateSnapshot(previous, null);
        CURRENT.set(hidden);
        StateTracking.pushReadObserver(null);
        return hidden;
    }

    /** Ends what makeCurrent began (restoreNonObservable): previous is current again, its observer in force. */
    public static void restoreCurrent(StateSnapshot previous, StateSnapshot made, Consumer<Object> observer) {
        // made is disposed first, so any later enter on it throws.
        made.dispose();
        StateTracking.popReadObserver();
        CURRENT.set(previous);
    }

    /** A snapshot: entering it makes it current and puts its read observer in force. */
    public static class StateSnapshot {
        final StateSnapshot parent;
        final Consumer<Object> readObserver;
        boolean disposed;

        StateSnapshot(StateSnapshot parent, Consumer<Object> readObserver) {
            this.parent = parent;
            this.readObserver = readObserver;
        }

        /** Makes this snapshot current on this thread; returns the one to give restoreCurrent. */
        public StateSnapshot enter() {
            // A disposed snapshot cannot be entered, and nothing is pushed or changed when this
            // throws.
            if (disposed) {
                throw new IllegalStateException("Cannot use a disposed snapshot");
            }
            StateSnapshot previous = CURRENT.get();
            CURRENT.set(this);
            // A nested snapshot without its own observer keeps the parent's observation.
            StateTracking.pushReadObserver(readObserver != null ? readObserver : StateTracking.currentReadObserver());
            // The snapshot current before, possibly null, which the static restoreCurrent puts
            // back.
            return previous;
        }

        /** Ends what enter began, making previous current again. */
        public static void restoreCurrent(StateSnapshot previous) {
            // Pops the observer that enter pushed and disposes nothing, unlike the outer
            // restoreCurrent.
            StateTracking.popReadObserver();
            CURRENT.set(previous);
        }

        public Consumer<Object> readObserver() {
            return readObserver;
        }

        public void dispose() {
            disposed = true;
        }
    }

    /** What applying a snapshot ended in; check throws when it failed. */
    public static final class ApplyResult {
        /**
         * Null means the apply succeeded, and otherwise it is the message check throws with.
         */
        final String failure;

        ApplyResult(String failure) {
            this.failure = failure;
        }

        public void check() {
            if (failure != null) {
                throw new IllegalStateException(failure);
            }
        }
    }
}
