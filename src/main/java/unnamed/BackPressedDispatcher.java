/*
 * Keeps callbacks in an ordered list; a press or cancel goes to the callback of the gesture in
 * progress if one is set, otherwise to the last enabled one, found by scanning from the end. Each
 * callback carries registrations, removal actions that take it back out of the list. The
 * lifecycle-bound form adds the callback on ON_START, takes it out on ON_STOP, and on ON_DESTROY
 * also stops observing. activeCallback is cleared by every press or cancel, so it serves one
 * dispatch only.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Stand-in for AndroidX OnBackPressedDispatcher: a back press goes to the most recently added
 * enabled callback, or to the fallback (the activity's own back handling) when none is enabled.
 */
public final class BackPressedDispatcher implements BackPressDispatcher {
    public final Runnable fallback;
    public final AppSetupConfig callbacks = new AppSetupConfig();
    // The callback of the back gesture in progress, if any.
    public TaskBase activeCallback;

    public BackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(TaskBase callback) {
        // The removal action is appended to the callback's registrations, so right after this call
        // it is their last entry; LifecycleBoundCallback relies on that.
        callbacks.add(callback);
        callback.registrations.add(() -> {
            callbacks.remove(callback);
            // A callback removed in the middle of a gesture is cancelled before the reference to
            // it is dropped.
            if (activeCallback == callback) {
                activeCallback.cancel();
                activeCallback = null;
            }
        });
    }

    /**
     * The callback takes part only while the owner is at least started, and is removed for good
     * when the owner is destroyed.
     */
    @Override
    public final void addCallback(Disposable2 owner, TaskBase callback) {
        LifecycleHandle lifecycle = owner.lifecycle();
        // A destroyed owner never starts again, so nothing is registered and no observer is added.
        if (lifecycle.state == Bound.DESTROYED) {
            return;
        }
        LifecycleBoundCallback observer = new LifecycleBoundCallback(lifecycle, callback);
        // Registering observer::remove means removing the callback through its registrations also
        // detaches the observer and undoes an addition made on start.
        callback.registrations.add(observer::remove);
        lifecycle.addObserver(observer);
    }

    // Adds its callback on start, takes it out on stop, and lets go of both on destroy.
    private final class LifecycleBoundCallback implements Node {
        private final LifecycleHandle lifecycle;
        private final TaskBase callback;
        private Runnable added;

        LifecycleBoundCallback(LifecycleHandle lifecycle, TaskBase callback) {
            this.lifecycle = lifecycle;
            this.callback = callback;
        }

        @Override
        public void onStateChanged(Disposable2 source, Update event) {
            if (event == Update.ON_START) {
                addCallback(callback);
                // Picks the removal action that addCallback just appended, the last registration,
                // so ON_STOP can undo exactly this addition.
                added = callback.registrations.get(callback.registrations.size() - 1);
            } else if (event == Update.ON_STOP) {
                takeOut();
            } else if (event == Update.ON_DESTROY) {
                remove();
            }
        }

        /**
         * The action leaves registrations before it runs, so a later removal through the callback
         * does not run it twice; added becoming null makes a repeated ON_STOP harmless.
         */
        private void takeOut() {
            if (added != null) {
                callback.registrations.remove(added);
                added.run();
                added = null;
            }
        }

        void remove() {
            // Stops observing first, so no later ON_START can add the callback back.
            lifecycle.removeObserver(this);
            takeOut();
        }
    }

    public final boolean hasEnabledCallbacks() {
        return lastEnabled() != null;
    }

    public final void onBackPressed() {
        // Example: with A enabled and B disabled, added in that order and no gesture active, A
        // runs; with none enabled the fallback runs if it exists.
        TaskBase callback = activeCallback != null ? activeCallback : lastEnabled();
        activeCallback = null;
        if (callback != null) {
            callback.run();
            return;
        }
        if (fallback != null) {
            fallback.run();
        }
    }

    /** The platform's back invocation: the same as a back press. */
    public final void start() {
        onBackPressed();
    }

    /** The platform cancelled the back gesture. */
    public final void cancel() {
        cancelActiveCallback();
    }

    public final void cancelActiveCallback() {
        // Same choice as onBackPressed, but the chosen callback is cancelled instead of run; when
        // none is chosen nothing happens and no fallback is used.
        TaskBase callback = activeCallback != null ? activeCallback : lastEnabled();
        activeCallback = null;
        if (callback != null) {
            callback.cancel();
        }
    }

    private TaskBase lastEnabled() {
        // The iterator starts past the last element, so the newest callback is checked first.
        ListIterator iterator = callbacks.listIterator(callbacks.getSize());
        while (iterator.hasPrevious()) {
            TaskBase callback = (TaskBase) iterator.previous();
            if (callback.enabled) {
                return callback;
            }
        }
        return null;
    }
}
