/*
 * Lifecycle states declared in order, so isAtLeast compares by ordinal; for example, RESUMED is at
 * least STARTED, but CREATED is not.
 */
package unnamed;

/**
 * Stand-in for AndroidX Lifecycle.State: the states a lifecycle moves through, in order.
 * Also answers to the name LifecycleState.
 */
public enum Bound implements LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(Bound state) {
        return compareTo(state) >= 0;
    }
}
