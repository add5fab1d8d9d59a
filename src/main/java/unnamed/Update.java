/*
 * Lists the lifecycle events and links them to Bound states. bound gives the state an event leads
 * to; upFrom and downFrom give the event that leaves a state upward or downward. Going up from
 * INITIALIZED: ON_CREATE, CREATED, ON_START, STARTED, ON_RESUME, RESUMED. Going down from RESUMED:
 * ON_PAUSE, STARTED, ON_STOP, CREATED, ON_DESTROY, DESTROYED.
 */
package unnamed;

/**
 * Stand-in for AndroidX Lifecycle.Event: the events that move a lifecycle between states.
 */
public enum Update {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state the lifecycle is in right after this event. */
    public final Bound bound() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return Bound.CREATED;
            case ON_START:
            case ON_PAUSE:
                return Bound.STARTED;
            case ON_RESUME:
                return Bound.RESUMED;
            case ON_DESTROY:
                return Bound.DESTROYED;
            // Only ON_ANY reaches this branch, so calling bound on it always throws.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves a lifecycle up out of the given state, or null. */
    public static Update upFrom(Bound state) {
        switch (state) {
            // RESUMED and DESTROYED give null: no event leads upward from either.
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves a lifecycle down out of the given state, or null. */
    public static Update downFrom(Bound state) {
        switch (state) {
            // INITIALIZED and DESTROYED give null: no event leads downward from either.
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
