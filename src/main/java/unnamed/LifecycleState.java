/*
 * Lets code name the five states through this interface; each constant is identical to its Bound
 * counterpart.
 */
package unnamed;

/**
 * Another name for the lifecycle states (Bound); the constants are the same objects.
 */
public interface LifecycleState {
    Bound DESTROYED = Bound.DESTROYED;
    Bound INITIALIZED = Bound.INITIALIZED;
    Bound CREATED = Bound.CREATED;
    Bound STARTED = Bound.STARTED;
    Bound RESUMED = Bound.RESUMED;
}
