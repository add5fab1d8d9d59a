/*
 * A back-press callback with a mutable enabled flag, a list of undo actions for its registrations
 * and an optional listener that is told when enabled is set.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for AndroidX OnBackPressedCallback: a back handler that a BackPressedDispatcher calls
 * while it is enabled. run() handles the back press; the gesture hooks do nothing unless
 * overridden.
 */
public abstract class TaskBase {
    public boolean enabled;
    // Undo actions for the registrations of this callback (removes it from its dispatcher).
    public final CopyOnWriteArrayList<Runnable> registrations = new CopyOnWriteArrayList<>();
    // Called when enabled changes, so the dispatcher can update what it asks the platform for.
    public Runnable enabledChanged;

    public TaskBase(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void run();

    /** The back gesture was cancelled. */
    public void cancel() {
    }

    /** A back gesture started. */
    public void onPointerEvent(BackEventData event) {
    }

    /** A back gesture moved on. */
    public void onProgress(BackEventData event) {
    }

    /**
     * These methods are final, so the dispatcher's start and progress calls always reach the
     * overridable onPointerEvent and onProgress hooks.
     */
    public final void onBackStarted(BackEventData event) {
        onPointerEvent(event);
    }

    public final void onBackProgressed(BackEventData event) {
        onProgress(event);
    }

    /**
     * The field is written before the listener runs, so the listener reads the new value. The
     * listener runs even when the value did not change.
     */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The field is read into a local once, so the value checked for null is the same one that
        // is run.
        Runnable listener = enabledChanged;
        if (listener != null) {
            listener.run();
        }
    }

    /** Removes this callback from every dispatcher it was added to. */
    public final void remove() {
        // CopyOnWriteArrayList iterates over a snapshot, so an undo action that changes the list
        // while it runs does not disturb this loop.
        for (Runnable registration : registrations) {
            registration.run();
        }
    }
}
