/*
 * Keeps a queue of operations and a back stack, and keeps the back callback's enabled flag in step
 * with whether the stack has entries. The constructor registers that callback with the dispatcher.
 * executePending drains the queue, and popBackStackImmediate drains it first and then removes the
 * top entry.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the back-stack part of AndroidX FragmentManager: queued operations run by
 * executePending, a back stack of entries, and the back callback (DispatchedTask kind 1) that is
 * enabled while the stack is not empty and pops it.
 */
public class ScreenManager {
    /** The dispatcher this manager's back callback is registered with. */
    public final BackPressedDispatcher dispatcher;
    /**
     * Receives this manager at construction; within this class, its enabled flag is set only by
     * updateBackCallback.
     */
    public final DispatchedTask backCallback;
    // Entries pushed by committed operations, the top last.
    private final ArrayList<Object> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    /**
     * Guards against re-entry. An operation that calls executePending while the queue is draining
     * gets false at once, and the outer loop still runs anything that operation queued.
     */
    private boolean executing;

    public ScreenManager(BackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.backCallback = new DispatchedTask(this, (byte) 1);
        dispatcher.addCallback(backCallback);
    }

    /**
     * Runs the queued operations. allowStateLoss is accepted as in FragmentManager; this manager
     * keeps no saved state to lose. Returns whether anything ran.
     */
    public final boolean executePending(boolean allowStateLoss) {
        if (executing) {
            return false;
        }
        executing = true;
        boolean ran = false;
        try {
            while (!pending.isEmpty()) {
                // Operations run in queue order. An exception stops the drain, leaves the
                // remaining operations queued and skips the callback update.
                pending.remove(0).run();
                ran = true;
            }
        } finally {
            executing = false;
        }
        // This runs even when the queue was empty, so every call brings the callback back in line
        // with the stack.
        updateBackCallback();
        return ran;
    }

    /** Pops the top back-stack entry now; false when the stack was empty. */
    public final boolean popBackStackImmediate() {
        // Queued operations run first, so the pop sees any entries they pushed. If the pop is
        // called from inside an operation, this drain returns at once.
        executePending(false);
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        updateBackCallback();
        return true;
    }

    private void updateBackCallback() {
        backCallback.setEnabled(!backStack.isEmpty());
    }
}
