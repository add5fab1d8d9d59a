/*
 * Holds the current state every lifecycle shares and declares addObserver for subclasses; both
 * state fields start at INITIALIZED and are public, so any writer has to set both together.
 */
package unnamed;

/**
 * Stand-in for AndroidX Lifecycle: the current state of an owner's lifecycle. LifecycleHandle is
 * the registry that moves it; d is the short name of state and always holds the same value.
 */
public abstract class LifecycleHolder extends ObserverRegistry {
    public Bound state = Bound.INITIALIZED;
    public Bound d = Bound.INITIALIZED;

    /** The current state (Lifecycle.currentState). */
    public final Bound getCurrentState() {
        return state;
    }

    public abstract void addObserver(Node observer);

    /** addObserver under its short name. */
    public final void a(Node observer) {
        addObserver(observer);
    }
}
